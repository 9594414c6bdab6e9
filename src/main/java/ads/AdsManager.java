/*
 * Initializes the Mobile Ads SDK and creates ad objects for screens. The constructor stores the ad
 * flags in static fields and sets test device ids on the request configuration. It then makes one
 * static call with the activity and starts initialization with a listener that ignores the result.
 * The static factories return banner and full-screen loader objects for a placement, while
 * requestBanner builds, sizes, attaches and loads a banner view itself.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.y0_2;

import ads2.enums.AdFormat;

import bc.k0_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import ads2.AdUtils;
import com.google.android.gms.ads.RequestConfiguration;

import app.ads.FullScreenAdLoader;
import interstitial.VideoAdapter;

import java.util.List;

import lb.g_2;

public final class AdsManager {

    /**
     * These are static, so each new AdsManager overwrites them for the whole process; buildType
     * and flavor are always set to the same two fixed strings.
     */
    public static String buildType;
    public static boolean debugMode;
    public static String flavor;
    public static boolean adsEnabled;

    public AdsManager(Activity context, boolean adsEnable, List adsConfigList, boolean debugMod) {
        k0_2.n(context, "context");
        k0_2.n(adsConfigList, "adsConfigList");
        adsEnabled = adsEnable;
        buildType = "release";
        flavor = "appProd";
        debugMode = debugMod;
        // This is set before initialize so the configuration is already in place when the SDK
        // starts; adsConfigList supplies the test device ids.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(adsConfigList).build());
        g_2.f(context);
        MobileAds.initialize(context, new AdsInitListener());
    }

    public static y0_2 createBannerAd(Activity activity, FrameLayout bannerAdContainer, String screenName, String fragmentTag, String adUnitIdKey) {
        AdFormat adUnitType = AdFormat.INTERSTITIAL_AD_LOW;
        k0_2.n(activity, "activity");
        return new y0_2(activity, bannerAdContainer, screenName, adUnitIdKey, fragmentTag);
    }

    public static FullScreenAdLoader createInterstitialAd(Activity activity, VideoAdapter showView, String adUnitIdKey, String fragmentTag) {
        AdFormat adUnitType = AdFormat.INTERSTITIAL_AD_LOW;
        k0_2.n(activity, "activity");
        return new FullScreenAdLoader(activity, showView, adUnitIdKey, fragmentTag);
    }

    /**
     * Puts a banner of the named size ("LARGE_BANNER", else adaptive to the container) into the
     * container and requests it for the placement; the caller sets its listener.
     */
    public static AdView requestBanner(Activity activity, FrameLayout container, String placement, String size, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // Any size other than exactly "LARGE_BANNER", including null, falls back to an adaptive
        // size computed from the activity and the container.
        adView.setAdSize("LARGE_BANNER".equals(size) ? AdSize.LARGE_BANNER : AdUtils.getAdaptiveBannerSize(activity, container));
        // Clearing first means repeated calls leave only the newest banner in the container.
        container.removeAllViews();
        container.addView(adView);
        AdUtils.logTestMessage(placement + " banner request");
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
