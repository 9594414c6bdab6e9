/*
 * Two public, mutable static flags, both true until some code sets them. Their values are shared
 * across the whole process and return to true only when the process starts again.
 */
package e6;

/**
 * Remote switches of the native ads on the languages and saved screens.
 */
public final class AdPlacements {
    /** Native ad of the languages screen. */
    public static boolean isNativePreload = true;
    /** Native ad of the saved screen. */
    public static boolean nativeAdEnabled = true;

    private AdPlacements() {
    }
}
