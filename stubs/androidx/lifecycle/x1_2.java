// Stand-in under the name the code calls for two merged library pieces: androidx.datastore.core.handlers.NoOpCorruptionHandler
// (an instance rethrows the corruption) and the key A of kotlin.coroutines.ContinuationInterceptor.
// A is its own key object, not Kotlin's ContinuationInterceptor.Key singleton, so a lookup with A in a
// real CoroutineContext finds no interceptor.
package androidx.lifecycle;

import androidx.datastore.core.CorruptionException;

import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class x1_2<T> implements CorruptionHandler<T>, CoroutineContext.Key<ContinuationInterceptor> {
    /** ContinuationInterceptor.Key */
    public static final x1_2 A = new x1_2();

    @Override
    public Object handleCorruption(CorruptionException ex, Continuation<? super T> continuation) {
        // Rethrown unchanged, as the real handler does (Kotlin declares no checked exception).
        throw x1_2.<RuntimeException>sneaky(ex);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
