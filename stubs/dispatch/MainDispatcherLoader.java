// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader (its dispatcher, Dispatchers.Main) under
// the name the code calls.
package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherLoader() {
    }
}
