/*
 * Static wrappers around kotlinx and androidx scope factories, plus an error reporter that only
 * writes to the log.
 */
package gg;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx CoroutineScope() and androidx lifecycleScope merged with the app-open ad's error report
 * (written to android.util.Log; crash reporting is not served).
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /** kotlinx CoroutineScope(context): the context, with a Job added when it has none. */
    public static CoroutineScope of(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        // The lifecycle scope belongs to the owner and is cancelled when the owner's lifecycle is
        // destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void reportError(Context context, String tag, String message) {
        // The report is logged at error level under the given tag; nothing else is done with it.
        Log.e(tag, message);
    }
}
