// Stand-in: androidx.lifecycle.ViewModel under the name the code calls.
// b is the set of closeables closed when the view model is cleared; c tells whether it was cleared.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashSet;

public abstract class v1_2 extends ViewModel {
    public final LinkedHashSet<Closeable> b = new LinkedHashSet<>();
    public volatile boolean c;

    public v1_2() {
        addCloseable(() -> {
            c = true;
            synchronized (b) {
                for (Closeable closeable : b) {
                    a(closeable);
                }
            }
        });
    }

    /** closeWithRuntimeException */
    public static void a(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
