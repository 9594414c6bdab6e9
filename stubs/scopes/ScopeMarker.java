// Stand-in: kotlinx.coroutines.internal.ScopeCoroutine under the name the code calls.
package scopes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class ScopeMarker<T> extends ScopeCoroutine<T> {
    public ScopeMarker(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }
}
