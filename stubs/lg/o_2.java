// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader (its dispatcher, Dispatchers.Main) under the
// name the code calls.
package lg;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
