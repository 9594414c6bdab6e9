// Stand-in: kotlinx.coroutines.flow.internal.SafeCollector (internal, final) under the name the code
// calls: it holds the collector's context.
package flows;

import kotlin.coroutines.CoroutineContext;

public class ContextHolder {
    public final CoroutineContext collectContext;

    public ContextHolder(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
