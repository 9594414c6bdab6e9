// Stand-in: androidx.core.content.res.ResourcesCompat's per-thread TypedValue cache (sTempTypedValue, private
// in the real class) under the name the code calls.
package rescompat;

import android.util.TypedValue;

public final class ThreadLocalCache {
    /**
     * A ThreadLocal of its own; ResourcesCompat never fills it.
     */
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ThreadLocalCache() {
    }
}
