/*
 * Receives full-screen lifecycle events for an app open ad and keeps the shared state in AdUtils
 * in step with them. The variant chosen at construction only picks the tier label in log and error
 * messages, and each tier takes the same action. Showing raises AdUtils.isAppOpenAdLoaded,
 * dismissal clears both that flag and the stored AdUtils.appOpenAd, and a failure to show is
 * reported through CoroutineScopes.reportError with the owner's tag.
 */
package app.openad;

import android.content.Context;
import android.util.Log;

import ads2.AdUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import gg.CoroutineScopes;

public final class AdContentCallback extends FullScreenContentCallback {
    // 0 = high tier, 1 = medium tier, anything else = low tier
    public final int variant;
    /**
     * Supplies the log tag and the Context used for error reports.
     */
    public final AdFlags owner;

    /**
     * The int argument becomes the variant, so the caller picks the tier label here; any value
     * other than 0 or 1, such as -1 or 2, gets the low-tier label.
     */
    public AdContentCallback(AdFlags adFlags, int i) {
        this.variant = i;
        this.owner = adFlags;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int i = this.variant;
        AdFlags adFlags = this.owner;
        switch (i) {
            case 0:
                Log.d(adFlags.tag, "onAdDismissedFullScreenContent: High open all screen");
                // Dropping the shared reference means a later show attempt finds no ad until a
                // load callback stores a new one.
                AdUtils.appOpenAd = null;
                AdUtils.isAppOpenAdLoaded = false;
                return;
            case 1:
                Log.d(adFlags.tag, "onAdDismissedFullScreenContent: Medium open all screen");
                AdUtils.appOpenAd = null;
                AdUtils.isAppOpenAdLoaded = false;
                return;
            default:
                Log.d(adFlags.tag, "onAdDismissedFullScreenContent: Low open all screen");
                AdUtils.appOpenAd = null;
                AdUtils.isAppOpenAdLoaded = false;
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.variant;
        AdFlags adFlags = this.owner;
        switch (i) {
            case 0:
                // Error reports are given the application context taken from the owner's context.
                Context applicationContext = adFlags.context.getApplicationContext();
                // Only a report is made on this path; the stored ad and the flag are left as they
                // are.
                CoroutineScopes.reportError(applicationContext, adFlags.tag, "onAdFailedToShowFullScreenContent: High open all screen: " + adError.getMessage());
                return;
            case 1:
                Context applicationContext2 = adFlags.context.getApplicationContext();
                CoroutineScopes.reportError(applicationContext2, adFlags.tag, "onAdFailedToShowFullScreenContent: Medium open all screen: " + adError.getMessage());
                return;
            default:
                Context applicationContext3 = adFlags.context.getApplicationContext();
                CoroutineScopes.reportError(applicationContext3, adFlags.tag, "onAdFailedToShowFullScreenContent: Low open all screen: " + adError.getMessage());
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        int i = this.variant;
        AdFlags adFlags = this.owner;
        switch (i) {
            case 0:
                Log.d(adFlags.tag, "onAdShowedFullScreenContent: High open all screen");
                // Within this class the flag is set when an ad appears and cleared when it is
                // dismissed, whichever tier loaded the ad.
                AdUtils.isAppOpenAdLoaded = true;
                return;
            case 1:
                Log.d(adFlags.tag, "onAdShowedFullScreenContent: Medium open all screen");
                AdUtils.isAppOpenAdLoaded = true;
                return;
            default:
                Log.d("LOG_TAG", "onAdShowedFullScreenContent: Low open all screen");
                AdUtils.isAppOpenAdLoaded = true;
                return;
        }
    }
}
