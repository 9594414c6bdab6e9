// Stand-in: kotlinx.coroutines.Dispatchers (IO, Default) under the name the code calls. The default
// dispatcher is typed as the SchedulerDispatcher stand-in the callers declare it as.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.SchedulerDispatcher;

public final class DispatcherProvider {
    public static final CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public static final SchedulerDispatcher defaultDispatcher = SchedulerDispatcher.INSTANCE;

    private DispatcherProvider() {
    }
}
