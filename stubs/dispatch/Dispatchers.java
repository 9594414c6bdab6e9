// Stand-in: kotlinx.coroutines.Dispatchers (IO) under the name the code calls.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
