// Stand-in for Firebase concurrent's DelegatingScheduledFuture under the name the code calls
// (library not served): a settable future.
package executors;

import futures.SettableResult;

public class TaskFuture extends SettableResult {
    public static int STATE;
}
