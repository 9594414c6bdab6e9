/*
 * Four names for the same lookup, each returning the owner's lifecycleScope, which is cancelled
 * when the owner's lifecycle is destroyed; callers may use any of them. logMessage does not read
 * its context and writes a debug line under the given tag.
 */
package coroutines;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * androidx LifecycleOwnerKt.lifecycleScope merged with the ads code's log line.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /**
     * androidx keeps the scope on the owner's lifecycle, so repeated calls for one owner return
     * the same scope.
     */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void logMessage(Context context, String tag, String message) {
        Log.d(tag, message);
    }
}
