/*
 * Holds two mutable ad switches and twelve singleton callbacks. Each callback is a Kotlin
 * Function0 whose kind indexes EVENTS, so invoking one only writes that event name to the debug
 * log and returns Unit.
 */
package config;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Ad switches and the shared no-argument callbacks handed to permission requests and interstitial
 * loads; each callback instance is picked by kind and only records the event.
 */
public final class AdConfig extends Lambda implements kotlin.jvm.functions.Function0 {
    /** Native ad of the direct-chat screen. */
    public static boolean requestNativeAd = true;
    /** Native ad of the settings screen. */
    public static boolean nativeAdFlag = true;

    /** Permission denied on the feedback screen: nothing more happens. */
    public static final AdConfig DEFAULT = new AdConfig(0);
    public static final AdConfig mediaPermissionGranted = new AdConfig(1);
    public static final AdConfig mediaPermissionDenied = new AdConfig(2);
    public static final AdConfig storagePermissionGranted = new AdConfig(3);
    public static final AdConfig storagePermissionDenied = new AdConfig(4);
    /** Direct-chat interstitial load: already loaded, loaded, failed, skipped. */
    public static final AdConfig directChatFirst = new AdConfig(5);
    public static final AdConfig directChatSecond = new AdConfig(6);
    public static final AdConfig directChatThird = new AdConfig(7);
    public static final AdConfig directChatFourth = new AdConfig(8);
    /** Direct-chat interstitial show: shown, dismissed, failed to show. */
    public static final AdConfig interstitialPrimary = new AdConfig(9);
    public static final AdConfig interstitialSecondary = new AdConfig(10);
    public static final AdConfig interstitialFallback = new AdConfig(11);

    /**
     * Index i is the name logged by the instance built with kind i, so a new instance needs a name
     * at the same position. A kind past the end would throw ArrayIndexOutOfBoundsException on
     * invoke.
     */
    private static final String[] EVENTS = {
            "permissionDenied", "mediaPermissionGranted", "mediaPermissionDenied", "storagePermissionGranted",
            "storagePermissionDenied", "directChatAdAlreadyLoaded", "directChatAdLoaded", "directChatAdFailed",
            "directChatAdSkipped", "directChatAdShown", "directChatAdDismissed", "directChatAdFailedToShow"};

    public final int kind;

    private AdConfig(int kind) {
        // Lambda takes the function's arity, and 0 matches Function0.
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Example: storagePermissionGranted has kind 3 and logs "storagePermissionGranted".
        Log.d("AdConfig", EVENTS[kind]);
        return Unit.INSTANCE;
    }
}
