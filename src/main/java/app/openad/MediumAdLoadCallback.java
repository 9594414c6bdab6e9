/*
 * Handles the result of loading the medium-tier app open ad, the middle step of the fallback
 * chain. Success stores the ad in the shared AdUtils.appOpenAd and stamps lastLoadTime. Failure is
 * reported and hands over to the low tier.
 */
package app.openad;

import android.content.Context;
import android.util.Log;

import ads2.AdUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import gg.CoroutineScopes;

import java.util.Date;

public final class MediumAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdFlags owner;

    public MediumAdLoadCallback(AdFlags adFlags) {
        this.owner = adFlags;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdFlags adFlags = this.owner;
        Context applicationContext = adFlags.context.getApplicationContext();
        CoroutineScopes.reportError(applicationContext, adFlags.tag, "onAdFailedToLoad: Medium open all screen FAIL: " + loadAdError.getMessage());
        adFlags.loadLowOpenAd();
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AdUtils.appOpenAd = appOpenAd;
        AdFlags adFlags = this.owner;
        // lastLoadTime holds milliseconds since the epoch from Date.getTime, the moment this
        // tier's ad arrived.
        adFlags.lastLoadTime = new Date().getTime();
        super.onAdLoaded(appOpenAd);
        Log.d(adFlags.tag, "onAdLoaded: Medium open all screen LOADED");
    }
}
