// Stand-in: kotlinx.coroutines.JobSupport under the name the code calls; cancelWith cancels the job
// with the given cause (Job.cancel).
package coroutines;

import java.util.concurrent.CancellationException;

public interface CoroutineJobImpl extends CoroutineJob {
    default void cancelWith(CancellationException cause) {
        cancel(cause);
    }
}
