// Stand-in: kotlinx.coroutines.Dispatchers (IO) under the name the code calls.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ServiceDispatcher {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private ServiceDispatcher() {
    }
}
