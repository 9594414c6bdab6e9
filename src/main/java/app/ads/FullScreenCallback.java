/*
 * Reacts to a full-screen ad's display events by clearing the matching shared ad slot in AdUtils,
 * logging, and forwarding each event to the non-null callback in AdShowCallbacks. The loader's
 * adType picks the slot: NewInstanceAd clears secondInterstitialAd and DefaultAd clears
 * interstitialAd. On dismissal, a load that the loader put off through pendingLoad is started with
 * the stored listener and reload flag. This way a shown ad is released before the next one is
 * requested.
 */
package app.ads;

import android.util.Log;

import ads2.AdUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AdListenerAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Calendar;

import widgets.MessageBar;

public final class FullScreenCallback extends FullScreenContentCallback {

    public final FullScreenAdLoader loader;
    public final AdShowCallbacks callbacks;
    public final AdLoadListener listener;
    public final boolean reload;

    public FullScreenCallback(FullScreenAdLoader loader, AdShowCallbacks callbacks,
                              AdListenerAdapter listener, boolean reload){
        this.loader = loader;
        this.callbacks = callbacks;
        this.listener = listener;
        this.reload = reload;
    }

    @Override
    public void onAdClicked() {
        Log.d(loader.logTag, loader.adType + " full_screen Callback : Ad showed fullscreen Clicked.");
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d(loader.logTag, loader.adType + " full_screen Callback : Ad was dismissed.");

        AdUtils.isAppOpenAdLoaded = false;

        switch (loader.adType) {
            case NewInstanceAd: AdUtils.secondInterstitialAd = null; break;
            case DefaultAd: AdUtils.interstitialAd = null; break;
        }
        AdUtils.logTestMessage("fullscreen show low fullScreenAdDismissed to show low ad for ".concat(callbacks.adRequest.getName()));
        if (callbacks.onDismissed != null) callbacks.onDismissed.invoke();

        if (loader.pendingLoad) {
            // The flag is cleared before loadFullScreenAd runs, so one dismissal starts at most
            // one deferred load.
            loader.pendingLoad = false;
            loader.loadFullScreenAd(listener, reload);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.d(loader.logTag, loader.adType + " full_screen Callback : Ad failed to show.");
        switch (loader.adType) {
            case NewInstanceAd: AdUtils.secondInterstitialAd = null; break;
            case DefaultAd: AdUtils.interstitialAd = null; break;
        }
        AdUtils.isAppOpenAdLoaded = false;
        // Only dev builds show the error text on screen, as a bar over the loader activity's root
        // view.
        if (AdUtils.isDevBuild())
            MessageBar.make(loader.activity.getWindow().getDecorView().getRootView(), "AD Error : " + adError.getMessage(), 0).show();
        AdUtils.logTestMessage("fullscreen show low fullScreenAdFailedToShow to show low ad for ".concat(callbacks.adRequest.getName()));
        if (callbacks.onFailedToShow != null) callbacks.onFailedToShow.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(loader.logTag, loader.adType + " full_screen Callback : Ad showed fullscreen content.");
        AdUtils.logTestMessage("fullscreen show low fullScreenAdShow to show low ad for ".concat(callbacks.adRequest.getName()));
        if (callbacks.onShown != null) callbacks.onShown.invoke();
        // The time is recorded after onShown runs, so any read of lastShownDate inside that
        // callback still gets the previous show time.
        AdUtils.lastShownDate = Calendar.getInstance().getTime();
    }

}
