// Stand-in for the legacy Google Mobile Ads InterstitialAd (removed in GMA 20; library not served;
// used by the old app version): never fills; loadAd reports no fill to the listener on the main
// looper, isLoaded is always false and show does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdRequest request) {
        // The real class requested an interstitial here and later reported isLoaded true.
        Main.post(new Runnable() {
            @Override public void run() {
                if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public boolean isLoaded() { return false; }

    public void show() {}
}
