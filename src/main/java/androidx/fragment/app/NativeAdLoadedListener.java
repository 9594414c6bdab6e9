/*
 * Each AdScreenType has one static slot in AdUtils: PRE_CACHE_AD goes to secondNativeAd,
 * EXIT_SCREEN_AD to thirdNativeAd and every other type to nativeAd.
 */
package androidx.fragment.app;

import ads2.AdUtils;
import app.nativead.AdRequestParams;
import app.nativead.AdScreenType;
import app.nativead.NativeAdBinder;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Takes a loaded native ad: clears the one-request guard, keeps the ad in the cache slot of its
 * screen type (so the next request of that type reuses it) and shows it through the binder.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final AdRequestParams params;
    public final NativeAdBinder binder;

    public NativeAdLoadedListener(int kind, AdRequestParams params, NativeAdBinder binder) {
        this.kind = kind;
        this.params = params;
        this.binder = binder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Pre-cache requests never set isInitialized, so only the other types clear it, as the
        // failure path of BannerAdListener kind 5 also does.
        if (params.adType != AdScreenType.PRE_CACHE_AD) {
            AdUtils.isInitialized = false;
        }
        switch (params.adType) {
            case PRE_CACHE_AD:
                // A new ad overwrites whatever the slot held before.
                AdUtils.secondNativeAd = nativeAd;
                break;
            case EXIT_SCREEN_AD:
                AdUtils.thirdNativeAd = nativeAd;
                break;
            default:
                AdUtils.nativeAd = nativeAd;
                break;
        }
        // Binding comes after caching, so the slot already holds this ad when bindAd runs.
        binder.bindAd(nativeAd);
    }
}
