package app.ads;

import android.app.Activity;
import android.util.Log;

import ads.AdsManager;

import ads2.AdUtils;

import ads2.enums.AdFormat;

import androidx.annotation.NonNull;
import androidx.fragment.app.UnmatchedBranchException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import coroutines.CoroutineScopes;

import interstitial.VideoAdapter;

import widgets.MessageBar;

/**
 * Loads interstitial ads into one of two shared AdUtils slots, chosen by adType.
 */
public final class FullScreenAdLoader {

    public final Activity activity;
    public final VideoAdapter adType;
    public final String adUnitId;
    public final String logTag;
    /**
     * Set by other code to ask for a load once the current ad is dismissed.
     */
    public boolean pendingLoad;

    public FullScreenAdLoader(Activity activity,
        VideoAdapter adUnit,
        String prefix, 
        String adUnitId) {
        AdFormat unitType = AdFormat.INTERSTITIAL_AD_LOW;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adType = adUnit;
        this.logTag = "fullScreenLogs";
        // The id is checked against the low interstitial unit type, whatever adType is.
        AdUtils.validateAdUnitId(prefix, unitType, adUnitId);
    }

    public final void loadFullScreenAd(@NonNull AdLoadListener adsListener, boolean canUseNetwork) {
        Activity context = activity;
        if (context == null) return;

        // The load is skipped with onValidate when offline, when the caller forbids network use,
        // or when AdsManager.adsEnabled is true.
        if (!AdUtils.isNetworkAvailable(context) || !canUseNetwork || AdsManager.adsEnabled) {

            adsListener.onValidate();
            CoroutineScopes.logMessage(context, logTag,
                "loadInterstitialFail :" + adType +
                    " remote : " + canUseNetwork + " purchased: " + AdsManager.adsEnabled
            );

            if (AdUtils.isDevBuild())
                MessageBar.make(context.getWindow().getDecorView().getRootView(), "There is no internet connection available or interstitial remote value is false or app is purchased by user", 0).show();
            return;
        }

        boolean needLoad;
        switch (adType) {
            case DefaultAd:
                // A load is needed only if the slot is empty and no request of this type is in
                // flight.
                needLoad = AdUtils.interstitialAd == null && !AdUtils.isAppOpenShown;
                break;
            case NewInstanceAd:
                needLoad = AdUtils.secondInterstitialAd == null && !AdUtils.isNativeAdLoaded;
                break;
            default:
                throw new UnmatchedBranchException();
        }

        if (needLoad) {
            String unitId = this.adUnitId;
            Log.d(logTag, "full_screen loadFullScreenAd: request with " + unitId);
            try {
                switch (adType) {
                    // The in-flight flag is set before the request so a second call made meanwhile
                    // reports already loaded.
                    case DefaultAd: AdUtils.isAppOpenShown = true; break;
                    case NewInstanceAd: AdUtils.isNativeAdLoaded = true; break;
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(
                    context.getApplicationContext(),
                    unitId,
                    adRequest,
                    new InterstitialLoadCallback(this, adsListener));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                // If load throws, no listener call is made and the in-flight flag stays set, so
                // this type gets no further load attempt.
                return;
            }
        }
        adsListener.onAlreadyLoaded();
        CoroutineScopes.logMessage(context, logTag, "loadFullScreenAd : " + adType + " having a AD. or loading precious");
    }
}
