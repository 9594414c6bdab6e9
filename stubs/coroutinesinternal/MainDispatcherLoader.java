// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader (its dispatcher, Dispatchers.Main) under the
// name the code calls.
package coroutinesinternal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherLoader() {
    }
}
