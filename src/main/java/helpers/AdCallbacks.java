/*
 * A fixed set of seven no-argument callbacks, one shared instance per ad event. Each invoke logs
 * its event name under the DashboardAds tag and returns Unit, so the ad code can call it like any
 * Kotlin lambda.
 */
package helpers;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The dashboard's ad event callbacks that need no screen: each instance, picked by kind, records
 * its event in the ad log.
 */
public final class AdCallbacks extends Lambda implements Function0 {
    public static final AdCallbacks exitAdLoaded = new AdCallbacks(0);
    public static final AdCallbacks exitAdFailed = new AdCallbacks(1);
    public static final AdCallbacks exitAdRevenue = new AdCallbacks(2);
    public static final AdCallbacks swipeAdLoaded = new AdCallbacks(3);
    public static final AdCallbacks swipeAdFailed = new AdCallbacks(4);
    public static final AdCallbacks swipeAdRevenue = new AdCallbacks(5);
    public static final AdCallbacks swipeAdShown = new AdCallbacks(6);

    /**
     * This array is indexed by kind, so its order must match the kind numbers 0 to 6 of the
     * constants above. A new kind needs its name at the same index.
     */
    private static final String[] EVENTS = {"exitNativeAdLoaded", "exitNativeAdFailed", "exitNativeAdRevenue",
            "swipeInterstitialLoaded", "swipeInterstitialFailed", "swipeInterstitialRevenue", "swipeInterstitialShown"};

    public final int kind;

    private AdCallbacks(int kind) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Log.d("DashboardAds", EVENTS[kind]);
        return Unit.INSTANCE;
    }
}
