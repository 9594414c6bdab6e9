// Stand-in: kotlin.coroutines.CoroutineContext.Key under the name the code calls; its element type is the
// CoroutineContextElement name, so a context lookup by this key reads as one.
package contexts;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContext.Key<CoroutineContextElement> {
}
