// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader (its dispatcher, Dispatchers.Main) under the
// name the code calls.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
