// Stand-in: kotlinx.coroutines.DisposableHandle under the name the code calls: b = dispose.
package ng;

import kotlinx.coroutines.DisposableHandle;

public interface g_2 extends DisposableHandle {
    default void b() {
        dispose();
    }
}
