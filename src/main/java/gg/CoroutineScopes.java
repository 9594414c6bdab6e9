package gg;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LaunchScope;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx CoroutineScope() and androidx lifecycleScope merged with the app-open ad's error report
 * (written to android.util.Log; crash reporting is not served).
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /** kotlinx CoroutineScope(context): the context, with a Job added when it has none. */
    public static LaunchScope of(CoroutineContext context) {
        return new Scope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void reportError(Context context, String tag, String message) {
        Log.e(tag, message);
    }

    private static final class Scope implements LaunchScope {
        private final CoroutineContext coroutineContext;

        Scope(CoroutineContext coroutineContext) {
            this.coroutineContext = coroutineContext;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return coroutineContext;
        }
    }
}
