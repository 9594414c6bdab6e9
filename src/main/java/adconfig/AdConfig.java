/*
 * Three static Function0 instances, each logging one word under the DashboardInterstitial tag and
 * returning Unit.INSTANCE, as a Kotlin Function0<Unit> must.
 */
package adconfig;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default callbacks handed to the dashboard interstitial: the first runs when the ad has loaded,
 * the second when it failed, the third when it was dismissed. They only log; the dashboard goes on
 * with its own action either way.
 */
public final class AdConfig {
    /**
     * Built once at class load, so every dashboard request shares these same three instances.
     */
    public static final Function0<Unit> interstitialPrimary = () -> {
        Log.d("DashboardInterstitial", "loaded");
        return Unit.INSTANCE;
    };
    public static final Function0<Unit> interstitialSecondary = () -> {
        Log.d("DashboardInterstitial", "failed");
        return Unit.INSTANCE;
    };
    public static final Function0<Unit> interstitialFallback = () -> {
        Log.d("DashboardInterstitial", "dismissed");
        return Unit.INSTANCE;
    };

    /**
     * Private constructor: the class only holds the static fields.
     */
    private AdConfig() {
    }
}
