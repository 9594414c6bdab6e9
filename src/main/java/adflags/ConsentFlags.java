/*
 * Two mutable static booleans, both false until a caller sets them; nothing in this class resets
 * them.
 */
package adflags;

/** Splash flags: which banner slot the splash shows, and whether the splash ad was shown. */
public final class ConsentFlags {
    /** True shows the large banner on the splash, false the adaptive one. */
    public static boolean isLargeBannerEnabled;
    public static boolean isSplashShown;

    private ConsentFlags() {
    }
}
