// Stand-in: kotlinx.coroutines.JobSupport under the name the code calls; cancelWith cancels the job
// with the given cause (Job.cancel).
package coroutines;


import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public interface CoroutineJobImpl extends Job {
    default void cancelWith(CancellationException cause) {
        cancel(cause);
    }
}
