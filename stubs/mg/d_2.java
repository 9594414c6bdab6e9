// Stand-in: kotlinx.coroutines.scheduling.DefaultScheduler (final; the type of Dispatchers.Default) under
// the name the code calls: scheduling.DefaultScheduler, which hands every block on to Dispatchers.Default.
package mg;

import scheduling.DefaultScheduler;

public final class d_2 extends DefaultScheduler {
    public static final d_2 INSTANCE = new d_2();

    private d_2() {
    }
}
