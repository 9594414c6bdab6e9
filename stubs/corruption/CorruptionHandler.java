// Stand-in: androidx.datastore.core.handlers.ReplaceFileCorruptionHandler (final) under the name the code calls;
// hands on to a real one.
package corruption;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CorruptionHandler<T> implements androidx.datastore.core.CorruptionHandler<T> {
    public final ReplaceFileCorruptionHandler<T> handler;

    public CorruptionHandler(Function1<? super CorruptionException, ? extends T> produceNewData) {
        this.handler = new ReplaceFileCorruptionHandler<>(produceNewData);
    }

    @Override
    public Object handleCorruption(CorruptionException ex, Continuation<? super T> continuation) {
        try {
            return handler.handleCorruption(ex, continuation);
        } catch (java.io.IOException e) {
            // Rethrown unchanged (Kotlin declares no checked exception).
            throw CorruptionHandler.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
