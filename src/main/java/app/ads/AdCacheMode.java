/*
 * Ad-slot constants; NativeAdLoader maps each to AdScreenType by its exact name.
 */
package app.ads;

/** The native ad slot a {@link NativeAdLoader} request is for; same constants as AdScreenType. */
public enum AdCacheMode {
    DEFAULT_AD,
    PRE_CACHE_AD,
    EXIT_SCREEN_AD
}
