// Stand-in: kotlinx.coroutines.Dispatchers under the name the code calls: a = Default (typed as the
// mg.d_2 DefaultScheduler stand-in the callers declare it as), b = IO.
package gg;

import kotlinx.coroutines.CoroutineDispatcher;

public final class f0_2 {
    public static final mg.d_2 a = mg.d_2.INSTANCE;
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private f0_2() {
    }
}
