// Stand-in for Firebase concurrent's CustomThreadFactory under the name the code calls (library not
// served): the priority and StrictMode policy its worker threads apply.
package executors;

import android.os.StrictMode;

public class CustomThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public CustomThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
