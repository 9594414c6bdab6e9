/*
 * The constructor registers this instance for lifecycle events and at once requests the high tier,
 * so construction alone starts loading. The ad is not kept here: onActivityStarted reads it from
 * AdUtils.appOpenAd and posts the showing to the main looper. The showing uses the activity field,
 * which this class keeps current.
 */
package app.openad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.AdsManager;
import ads2.AdUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad manager: loads the ad in three tiers (high, then medium, then low after each
 * failure), tracks the activity in front and shows a loaded ad when an activity starts. The static
 * fields are the remote ad switches, set when the ads config arrives.
 */
public class AdFlags implements Application.ActivityLifecycleCallbacks {
    /**
     * These are static and shared by every instance. They start false, so each ad place stays off
     * until the ads config sets its switch.
     */
    public static boolean appOpen;
    public static boolean nativeMain;
    public static boolean nativeLanguage;
    public static boolean interstitialDirectChat;
    public static boolean nativeDirectChat;
    public static boolean interstitialMainSwipe;
    public static boolean nativePreview;
    public static boolean nativeExit;
    public static boolean nativeSetting;

    public final String tag = "AppOpenAdManager";
    public final Context context;
    public final String adUnitId;
    /** The activity in front, or null; the ad is shown on it. */
    public Activity activity;
    public long lastLoadTime;

    public AdFlags(Application application, String adUnitId) {
        this.context = application;
        this.adUnitId = adUnitId;
        application.registerActivityLifecycleCallbacks(this);
        // Construction alone starts the first request; there is no separate start call.
        loadHighOpenAd();
    }

    public final void loadHighOpenAd() {
        load(new HighAdLoadCallback(this));
    }

    public final void loadMediumOpenAd() {
        load(new MediumAdLoadCallback(this));
    }

    public final void loadLowOpenAd() {
        load(new LowAdLoadCallback(this));
    }

    private void load(AppOpenAd.AppOpenAdLoadCallback callback) {
        // This check is shared by all three tiers. When ads are marked purchased or there is no
        // network, the tier's callback is never called, so nothing follows from this attempt.
        if (AdsManager.adsEnabled || !AdUtils.isNetworkAvailable(context)) {
            Log.d(tag, "app open ad not requested: purchased or offline");
            return;
        }
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), callback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The activity is recorded before the show check, so the field already names this activity
        // when the posted show runs.
        this.activity = activity;
        AppOpenAd ad = AdUtils.appOpenAd;
        // A loaded ad is shown once, when an activity comes to the front and nothing else is on
        // screen; the content callback clears it afterwards.
        if (ad != null && !AppOpenAdManager.isShowingAd && !AdUtils.isAppOpenAdLoaded) {
            ad.setFullScreenContentCallback(new AdContentCallback(this, 0));
            // The show is posted to the main looper rather than run inline, so it happens after
            // this lifecycle callback has returned.
            new Handler(Looper.getMainLooper()).post(new AppOpenAdShower(this, 0));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The field is cleared only when the destroyed activity is the one recorded, so a late
        // destroy of an older activity does not wipe a newer one.
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
