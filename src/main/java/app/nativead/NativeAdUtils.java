/*
 * Requests a native ad for a caller and binds it into the given layout. loadNativeAd forwards to
 * loadNativeAd$default, which resolves defaulted arguments and wraps the callbacks in CallbackTask
 * objects. It then builds the container, request params and binder. After that it either gives up,
 * binds an ad already cached in AdUtils, or starts an asynchronous AdLoader request. The cached
 * ads and the isInitialized flag are static AdUtils fields shared by every instance, so one call's
 * outcome affects the next.
 */
package app.nativead;

import android.app.Application;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.NativeAdLoadedListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import ads.AdsManager;

import ads.banner.BannerAdListener;

import ads2.AdUtils;

import preferences.PreferencesCorruptionSource;

import ads2.enums.AdFormat;

public final class NativeAdUtils {
    public final String callerName;
    public final String tag;
    public final String screenName;
    public final int choicesPlacement;
    public final Application application;

    /**
     * callerName fills both callerName and screenName, so the screen name used for validation is
     * the caller name.
     */
    public NativeAdUtils(Application application, String callerName) {
        this.application = application;
        this.tag = "NativeAdUtils";
        this.screenName = callerName;
        this.callerName = callerName;
        this.choicesPlacement = 1;
    }

    // defaultsMask marks which optional arguments fall back to their defaults
    public static void loadNativeAd$default(NativeAdUtils nativeAdUtils, String adUnitId, boolean isEnabled, FrameLayout frameLayout, NativeAdView nativeAdView, ImageFilterView imageFilterView, TextView headlineView, TextView bodyView, MaterialButton materialButton, MediaView mediaView, Function0 onAdLoaded, Function0 onAdFailed, Function0 onAdValidated, AdScreenType adScreenType, int defaultsMask) {
        Function0 loadedCallback;

        Function0 failedCallback;
        Function0 validatedCallback;
        AdScreenType adType;
        // Bits 10, 11, 12 and 15 (1024, 2048, 4096, 32768) each replace one argument with its
        // default. Example: mask 33792 is 1024 + 32768, which drops onAdLoaded and uses
        // DEFAULT_AD; other bits are ignored.
        if ((defaultsMask & 1024) != 0) {
            loadedCallback = null;
        } else {
            loadedCallback = onAdLoaded;
        }
        if ((defaultsMask & 2048) != 0) {
            failedCallback = null;
        } else {
            failedCallback = onAdFailed;
        }
        if ((defaultsMask & 4096) != 0) {
            validatedCallback = null;
        } else {
            validatedCallback = onAdValidated;
        }
        if ((defaultsMask & 32768) != 0) {
            adType = AdScreenType.DEFAULT_AD;
        } else {
            adType = adScreenType;
        }
        String validationName;
        ArrayList testAdIds = AdUtils.testAdIds;
        AdUtils.logTestMessage("customNative1Ads req low for " + nativeAdUtils.getCallerName());
        String screen = nativeAdUtils.screenName;

        if (screen == null) {
            Log.w(nativeAdUtils.tag, "Ad validation screen Name not set");
            validationName = "NO_SCREEN_NAME_PROVIDED";
        } else {
            String tag = nativeAdUtils.tag;
            Log.i(tag, "Ad validation screen Name " + screen + " ");
            validationName = screen;
        }
        AdFormat interstitialPriority = AdFormat.INTERSTITIAL_AD_LOW;
        // Argument order differs from the names: adUnitId lands in screenName and isEnabled in
        // hasChoices, and AdRequestParams reads them back as adUnitId and isEnabled.
        NativeAdContainer holder = new NativeAdContainer(validationName, nativeAdUtils.application, nativeAdView, adUnitId, isEnabled, frameLayout, nativeAdUtils.choicesPlacement);
        // Types 0, 1 and 2 pick the loaded, failed and validate log lines; each wraps the matching
        // caller callback, which may be null.
        CallbackTask adLoadCall = new CallbackTask(nativeAdUtils, loadedCallback, 0);
        CallbackTask adFailCall = new CallbackTask(nativeAdUtils, failedCallback, 1);
        CallbackTask validationCall = new CallbackTask(nativeAdUtils, validatedCallback, 2);
        PreferencesCorruptionSource errorCall = new PreferencesCorruptionSource(null, 1);
        PreferencesCorruptionSource loader = new PreferencesCorruptionSource(null, 2);
        AdRequestParams params = new AdRequestParams(holder.application, holder.screenName, holder.hasChoices, holder.container, adType, holder.choicesPlacement);
        // adLoadCall is the one bindAd runs first, so onAdLoaded fires on every bind, including
        // binds of cached ads; no advertiser view is passed.
        NativeAdBinder binder = new NativeAdBinder(adLoadCall, holder, headlineView, bodyView, materialButton, null, imageFilterView, mediaView, adFailCall, validationCall, errorCall, loader);
        String tag2 = params.tag;
        // Loading is skipped when there is no network, when isEnabled is false or when
        // AdsManager.adsEnabled is true.
        if (!AdUtils.isNetworkAvailable(params.application) || !params.isEnabled || AdsManager.adsEnabled) {
            Log.d(tag2, "loadNativeFail : remote : " + params.isEnabled + " purchased: " + AdsManager.adsEnabled);
            // All three cached ads are dropped and the loading flag reset, so the next allowed
            // call starts from a fresh request.
            AdUtils.nativeAd = null;
            AdUtils.thirdNativeAd = null;
            AdUtils.secondNativeAd = null;
            AdUtils.isInitialized = false;
            Log.e(holder.tag, "hideAll");
            // Only the validate path runs here; onAdLoaded and onAdFailed are not called on this
            // early return.
            validationCall.invoke();
            if (AdUtils.isDevBuild()) {
                Toast.makeText(params.application, "There is no internet connection available or Native ads Remote value is false or app is Purchased by user", Toast.LENGTH_LONG).show();
            }
            return;
        }
        // Reuse an already cached ad for this screen type instead of requesting a new one
        switch (params.adType.ordinal()) {
            // Ordinals 0 and 1 prefer nativeAd and then secondNativeAd, while ordinal 2 only
            // checks thirdNativeAd. Any other ordinal, or a miss, falls through to a new request.
            // A cached ad is bound without clearing its cache slot.
            case 0:
            case 1:
                if (AdUtils.nativeAd != null) {
                    Log.d(tag2, " Default Native already pre cached");
                    binder.bindAd(AdUtils.nativeAd);
                    return;
                } else if (AdUtils.secondNativeAd != null) {
                    Log.d(tag2, " Pre-Cache Native already pre cached");
                    binder.bindAd(AdUtils.secondNativeAd);
                    return;
                }
                break;
            case 2:
                if (AdUtils.thirdNativeAd != null) {
                    Log.d(tag2, " Exit Native already pre cached");
                    binder.bindAd(AdUtils.thirdNativeAd);
                    return;
                }
                break;
        }
        // isInitialized guards against a second request while one is in flight. A non pre-cache
        // call made while it is set returns without binding or loading anything, and pre-cache
        // requests neither check nor set it.
        if (params.adType != AdScreenType.PRE_CACHE_AD) {
            if (AdUtils.isInitialized) {
                Log.d(tag2, "  Native Already loading Ad");
                return;
            }
            AdUtils.isInitialized = true;
        }
        // Video starts muted and the AdChoices placement comes from params; both listeners receive
        // the same params and binder.
        AdLoader adLoader = new AdLoader.Builder(params.application.getApplicationContext(), params.adUnitId).forNativeAd(new NativeAdLoadedListener(16, params, binder)).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).setAdChoicesPlacement(params.choicesPlacement).build()).withAdListener(new BannerAdListener(5, params, binder)).build();
        Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // The call without the defaults mask: every argument is taken as passed.
    public final void loadNativeAd(String adUnitId, boolean isEnabled, FrameLayout frameLayout, NativeAdView nativeAdView, ImageFilterView imageFilterView, TextView headlineView, TextView bodyView, MaterialButton materialButton, MediaView mediaView, Function0 onAdLoaded, Function0 onAdFailed, Function0 onAdValidated, AdScreenType adScreenType) {
        loadNativeAd$default(this, adUnitId, isEnabled, frameLayout, nativeAdView, imageFilterView, headlineView, bodyView, materialButton, mediaView, onAdLoaded, onAdFailed, onAdValidated, adScreenType, 0);
    }

    /**
     * Logs on each call, so every CallbackTask run adds a log entry; a null name is returned as a
     * fixed placeholder rather than null.
     */
    public final String getCallerName() {
        String tag = this.tag;
        String callerName = this.callerName;
        if (callerName == null) {
            Log.w(tag, "Ad caller Name not set");
        } else {
            Log.i(tag, "Ad Caller Name " + callerName + " ");
        }
        return callerName == null ? "NO_CALLER_NAME_DEFINED" : callerName;
    }
}
