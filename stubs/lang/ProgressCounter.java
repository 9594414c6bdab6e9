// Stand-in: kotlin.jvm.internal.Ref.IntRef (final) under the name the code calls; value is its element
// (shared with refs.ProgressCounter, which it extends so one holder passes under both names).
package lang;

public class ProgressCounter extends refs.ProgressCounter {
}
