/*
 * Three static booleans shared across the app-open ad flow, all false until set; the class only
 * holds them.
 */
package ads;

/**
 * Shared state of the app-open ad: whether one is loading or on screen, and whether the remote
 * config allows it. Reset each time the ads config arrives.
 */
public final class AppOpenAdState {
    public static boolean isLoadingAd;
    public static boolean isShowingAd;
    public static boolean enabled;

    private AppOpenAdState() {
    }
}
