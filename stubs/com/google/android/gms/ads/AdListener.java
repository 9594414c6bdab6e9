// Stand-in for Google Mobile Ads' AdListener (library not served): banner/native/legacy listener;
// with these stand-ins only onAdFailedToLoad (no fill) is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
