/*
 * Handles the result of loading the low-tier app open ad, the last step of the fallback chain.
 * Success stores the ad in AdUtils.appOpenAd and records the load time in epoch milliseconds on
 * the owner. Failure is only reported, so no further tier is tried and any previously stored ad
 * stays in place.
 */
package app.openad;

import android.content.Context;
import android.util.Log;

import ads2.AdUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import gg.CoroutineScopes;

import java.util.Date;

public final class LowAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdFlags owner;

    public LowAdLoadCallback(AdFlags adFlags) {
        this.owner = adFlags;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdFlags adFlags = this.owner;
        Context applicationContext = adFlags.context.getApplicationContext();
        CoroutineScopes.reportError(applicationContext, adFlags.tag, "onAdFailedToLoad: Low open all screen FAIL: " + loadAdError.getMessage());
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AdUtils.appOpenAd = appOpenAd;
        AdFlags adFlags = this.owner;
        adFlags.lastLoadTime = new Date().getTime();
        super.onAdLoaded(appOpenAd);
        Log.d("LOG_TAG", "onAdLoaded: Low open all screen LOADED");
    }
}
