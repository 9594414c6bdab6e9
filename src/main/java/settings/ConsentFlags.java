/*
 * Three mutable static settings. The two flags start false and the delay starts at 30000 ms (30
 * seconds) until something assigns them.
 */
package settings;

/**
 * Settings read from the app remote config (consent form, splash banner test) and the delay before
 * an ad may show again.
 */
public final class ConsentFlags {
    public static boolean showConsentForm;
    public static boolean splashBannerAbTesting;
    public static long adDelayMillis = 30000L;

    private ConsentFlags() {
    }
}
