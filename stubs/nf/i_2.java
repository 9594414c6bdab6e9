// Stand-in: kotlin.coroutines.EmptyCoroutineContext (a final Kotlin object) under the name the code
// calls: u = INSTANCE. The callers declare variables of this type, so it is its own empty context,
// answering as EmptyCoroutineContext does (nf.EmptyContext is the same for the callers of that name).
package nf;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class i_2 implements CoroutineContext {
    /** INSTANCE */
    public static final i_2 u = new i_2();

    protected i_2() {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
