/*
 * Static Function0 values, each built once by log, that write one fixed text to the SplashAds
 * debug tag and return Unit. They hold no state, so every ad load can reuse them, and changing one
 * here changes every caller's default.
 */
package callbacks;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default ad-event callbacks of the splash screen. Each only logs the event; the splash's own
 * actions do the work.
 */
public final class AdCallbacks {
    public static final Function0<Unit> nativeOnLoaded = log("native loaded");
    public static final Function0<Unit> nativeOnFailed = log("native failed");
    /**
     * The logged text differs from some field names: nativeOnClicked writes native skipped, and
     * the OnRequest fields write clicked.
     */
    public static final Function0<Unit> nativeOnClicked = log("native skipped");
    public static final Function0<Unit> largeBannerOnRequest = log("large banner clicked");
    public static final Function0<Unit> largeBannerOnLoaded = log("large banner loaded");
    public static final Function0<Unit> largeBannerOnFailed = log("large banner failed");
    public static final Function0<Unit> adaptiveBannerOnRequest = log("adaptive banner clicked");
    public static final Function0<Unit> adaptiveBannerOnLoaded = log("adaptive banner loaded");
    public static final Function0<Unit> adaptiveBannerOnFailed = log("adaptive banner failed");
    public static final Function0<Unit> interstitialOnLoaded = log("interstitial loaded");
    public static final Function0<Unit> interstitialOnFailed = log("interstitial failed");
    public static final Function0<Unit> interstitialOnDismissed = log("interstitial dismissed");
    public static final Function0<Unit> interstitialOnClicked = log("interstitial clicked");

    private AdCallbacks() {
    }

    private static Function0<Unit> log(String event) {
        // Each call makes a new lambda capturing event; the fields call log once each when the
        // class loads.
        return () -> {
            Log.d("SplashAds", event);
            return Unit.INSTANCE;
        };
    }
}
