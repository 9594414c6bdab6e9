/*
 * Handles the result of loading the high-tier app open ad. Success stores the ad in the shared
 * AdUtils.appOpenAd and stamps the owner's lastLoadTime. Failure reports the error and falls back
 * to the medium tier, whose callback in turn falls back to the low tier.
 */
package app.openad;

import android.content.Context;
import android.util.Log;

import ads2.AdUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import gg.CoroutineScopes;

import java.util.Date;

public final class HighAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdFlags owner;

    public HighAdLoadCallback(AdFlags adFlags) {
        this.owner = adFlags;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdFlags adFlags = this.owner;
        Context applicationContext = adFlags.context.getApplicationContext();
        CoroutineScopes.reportError(applicationContext, adFlags.tag, "onAdFailedToLoad: high open all screen FAIL: " + loadAdError.getMessage());
        // Starting the next tier here chains the loads: if the high tier fails the medium tier is
        // tried, and if that loads, its ad becomes the stored one.
        adFlags.loadMediumOpenAd();
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AdUtils.appOpenAd = appOpenAd;
        AdFlags adFlags = this.owner;
        adFlags.lastLoadTime = new Date().getTime();
        super.onAdLoaded(appOpenAd);
        Log.d(adFlags.tag, "onAdLoaded: high open all screen LOADED");
    }
}
