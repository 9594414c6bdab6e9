package config;

/**
 * Remote switches of the dashboard's ads. Each ad is requested while its switch is on; the ad
 * service then answers (in this build it never fills, so the screens take their fallback path).
 */
public final class RemoteAdConfig {
    public static boolean interstitialSwipeEnabled = true;
    public static boolean nativeMainEnabled = true;
    public static boolean nativeExitEnabled = true;

    private RemoteAdConfig() {
    }
}
