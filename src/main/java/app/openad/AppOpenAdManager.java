/*
 * Adds only the two static flags; all loading and showing lives in AdFlags. The flags are shared
 * by every instance, and AdFlags reads isShowingAd before it shows an ad.
 */
package app.openad;

import android.app.Application;

/**
 * The app-open ad manager as the splash makes it: a new instance registers for activity changes
 * and starts the tiered load. The static flags are the ones the splash clears first.
 */
public final class AppOpenAdManager extends AdFlags {
    public static boolean isShowingAd;
    public static boolean isLoadingAd;

    public AppOpenAdManager(Application application, String adUnitId) {
        super(application, adUnitId);
    }
}
