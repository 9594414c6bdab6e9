// Stand-in for a Room-internal task object that the merged lambda (ActionLambda kind 3) only casts
// to; no member of it is called.
package room;

public final class DbTask {
}
