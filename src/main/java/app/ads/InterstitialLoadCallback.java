/*
 * Receives the result of an interstitial load, stores it in the AdUtils slot chosen by the
 * loader's adType, then tells the listener. A NewInstanceAd goes to secondInterstitialAd and a
 * DefaultAd goes to interstitialAd; a failure sets that same slot to null. Any other adType
 * changes no shared state, but the listener is still notified.
 */
package app.ads;

import ads2.AdUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import coroutines.CoroutineScopes;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final FullScreenAdLoader loader;
    public final AdLoadListener listener;

    public InterstitialLoadCallback(FullScreenAdLoader loader, AdLoadListener listener){
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        String msg;
        switch (loader.adType) {
            case NewInstanceAd:
                // For this slot, isNativeAdLoaded is reset on success and failure alike.
                AdUtils.isNativeAdLoaded = false;
                AdUtils.secondInterstitialAd = interstitialAd;
                msg = "New Instance full_screen Ad Loaded";
                CoroutineScopes.logMessage(loader.activity, loader.logTag, msg);
                break;
            case DefaultAd:
                // A fresh default ad resets isAppOpenShown, which a failed load below also does.
                AdUtils.isAppOpenShown = false;
                AdUtils.interstitialAd = interstitialAd;
                msg = "Default full_screen Ad Loaded";
                CoroutineScopes.logMessage(loader.activity, loader.logTag, msg);
                break;
            default:
                break;
        }
        // The listener runs after the slot is set, so it can already read the new ad from AdUtils.
        listener.onLoaded();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        switch (loader.adType) {
            case NewInstanceAd:
                AdUtils.isNativeAdLoaded = false;
                AdUtils.secondInterstitialAd = null;
                CoroutineScopes.logMessage(loader.activity, loader.logTag, "New Instance full_screen failed : " + adError.getMessage());
                break;
            case DefaultAd:
                AdUtils.interstitialAd = null;
                CoroutineScopes.logMessage(loader.activity, loader.logTag, "Default full_screen failed : " + adError.getMessage());
                AdUtils.isAppOpenShown = false;
                break;
            default:
                break;
        }
        listener.onLoadFailed();
    }

}
