/*
 * Holds one shared static config reference and a forwarder to androidx's lifecycleScope. Work
 * launched in the returned scope is cancelled when the owner's lifecycle is destroyed.
 */
package tasks;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.statussaver.advert.AppRemoteConfigModel;

/**
 * androidx lifecycleScope merged with the app's remote config, parsed when it arrives.
 */
public final class CoroutineScopes {
    /** The app-level remote config; null until it is fetched. */
    public static AppRemoteConfigModel appConfig;

    private CoroutineScopes() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
