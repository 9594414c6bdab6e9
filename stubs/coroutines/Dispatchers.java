// Stand-in: kotlinx.coroutines.Dispatchers (IO, Default) under the name the code calls. Default is
// typed as the DefaultScheduler stand-in the callers declare it as; it dispatches on the real
// Dispatchers.Default.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final DefaultScheduler Default = DefaultScheduler.INSTANCE;
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
