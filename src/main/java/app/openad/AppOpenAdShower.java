/*
 * Shows the stored app open ad on the owner's current activity when run as a Runnable. It reads
 * AdUtils.appOpenAd at run time, so it shows whichever ad the load callbacks stored last. It does
 * nothing when no ad is stored or the owner has no activity.
 */
package app.openad;

import android.app.Activity;

import ads2.AdUtils;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdShower implements Runnable {
    public final int variant;
    public final AdFlags owner;

    public AppOpenAdShower(AdFlags adFlags, int i) {
        this.variant = i;
        this.owner = adFlags;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        AdFlags adFlags = this.owner;
        // Every variant shows the loaded app open ad on the current activity, if both exist.
        switch (i) {
            case 0:
                // Reading the static field here rather than in the constructor means an ad loaded
                // after this object was built is still picked up.
                AppOpenAd appOpenAd = AdUtils.appOpenAd;
                if (appOpenAd != null) {
                    Activity activity = adFlags.activity;
                    if (activity != null) {
                        appOpenAd.show(activity);
                    }
                    // With a null activity the stored ad is kept, so a later run can still show
                    // it.
                    return;
                }
                return;
            case 1:
                AppOpenAd appOpenAd2 = AdUtils.appOpenAd;
                if (appOpenAd2 != null) {
                    Activity activity2 = adFlags.activity;
                    if (activity2 != null) {
                        appOpenAd2.show(activity2);
                    }
                    return;
                }
                return;
            default:
                AppOpenAd appOpenAd3 = AdUtils.appOpenAd;
                if (appOpenAd3 != null) {
                    Activity activity3 = adFlags.activity;
                    if (activity3 != null) {
                        appOpenAd3.show(activity3);
                    }
                    return;
                }
                return;
        }
    }
}
