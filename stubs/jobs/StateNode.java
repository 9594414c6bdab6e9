// Stand-in: kotlinx.coroutines.JobSupport under the name the code calls. parentHandle reads a job's
// parent handle the way the code reads JobSupport's field updater: parentHandle.get(job).
package jobs;


import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public class StateNode extends JobSupport implements Job {
    public static final ParentHandleField parentHandle = new ParentHandleField();

    public StateNode(boolean active) {
        super(active);
    }

    /** Reader of JobSupport's parent handle. */
    public static final class ParentHandleField {
        ParentHandleField() {
        }

        public Object get(Object job) {
            return ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
        }
    }
}
