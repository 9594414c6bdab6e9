// Stand-in for Firebase concurrent's DelegatingScheduledFuture completer under the name the code
// calls (library not served): holds the future a task completes.
package tasks;

import executors.TaskFuture;

public class FutureHolder {
    public final TaskFuture future;

    public FutureHolder(TaskFuture future) {
        this.future = future;
    }
}
