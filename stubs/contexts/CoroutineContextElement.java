// Stand-in: kotlin.coroutines.CoroutineContext.Element under the name the code calls; getKey answers
// with the ContextKey name.
package contexts;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextElement extends CoroutineContext.Element {
    @Override
    ContextKey getKey();
}
