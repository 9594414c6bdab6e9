// Stand-in: kotlinx.coroutines.Job.Key under the name the code calls (raw, as the code compares it with
// keys of other element types).
package keys;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ContextKeys {
    @SuppressWarnings("rawtypes")
    public static final CoroutineContext.Key JOB = Job.Key;

    private ContextKeys() {
    }
}
