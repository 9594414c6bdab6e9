// Stand-in for Google Mobile Ads' AdLoadCallback (library not served): base of the load callbacks;
// with these stand-ins only onAdFailedToLoad (no fill) is ever called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
