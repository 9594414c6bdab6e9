/*
 * A subclass that only adds a static entry point. loadAd passes its arguments to the base load in
 * the same order, so the base's callback rules apply unchanged.
 */
package loader;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * The interstitial request of the direct-chat screen.
 */
public final class InterstitialLoader extends loaders.InterstitialLoader {

    public InterstitialLoader(Activity activity, String name) {
        super(activity, name);
    }

    /**
     * Loads the interstitial of adUnitId when enabled; the four callbacks are, in order: already
     * loaded, loaded, failed, and skipped (offline or switched off).
     */
    public static void loadAd(InterstitialLoader loader, String adUnitId, boolean enabled, Function0 onAlreadyLoaded,
                              Function0 onLoaded, Function0 onFailed, Function0 onValidate) {
        // Callbacks go through untouched. Any of them may be null, meaning no action for that
        // outcome.
        loader.load(adUnitId, enabled, onAlreadyLoaded, onLoaded, onFailed, onValidate);
    }
}
