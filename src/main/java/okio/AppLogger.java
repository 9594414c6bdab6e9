/*
 * Static state plus forwarding methods. The counters and flags are plain statics with no
 * synchronisation, written and read by the ad code. Every method except log and isDocumentUri
 * passes straight to x_2. loadAd and loadInterstitialAd make the same call, as do showAd and
 * showInterstitialAd, and createHiltFactory and wrapFactory.
 */
package okio;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.observer.AdCallback;

/**
 * The app's ad state (download/action counters, timer flags, the dashboard's refresh timer and
 * callback, interstitial load and show) and a document-Uri check, merged with Hilt's fragment
 * view-model factory. The ad and factory work hands on to okio.x_2.
 */
public final class AppLogger {
    /** Download clicks since the last interstitial: a load from the second, a show on the third. */
    public static int downloadCounter;
    /** Video actions since the last interstitial, counted the same way. */
    public static int actionCount;
    public static boolean isTimerRunning;
    public static boolean isSecondTimerRunning;
    /** Set while a full-screen ad is shown; nothing in this tree sets it. */
    public static boolean isFullScreenAdShowing;
    /** The dashboard's ad refresh countdown. */
    public static AdCallback adRefreshTimer;
    /** Callback of the dashboard shown last; only written. */
    public static Object dashboardCallback;

    private AppLogger() {
    }

    public static void log(String message) {
        // Every message goes to debug logcat under the AdsState tag, with no level filtering here.
        Log.d("AdsState", message);
    }

    public static void loadAd(Activity activity) {
        x_2.O(activity);
    }

    public static void loadInterstitialAd(Activity activity) {
        x_2.O(activity);
    }

    public static void showAd(Activity activity) {
        x_2.e0(activity);
    }

    public static void showInterstitialAd(Activity activity) {
        x_2.e0(activity);
    }

    public static boolean isDocumentUri(Context context, Uri uri) {
        // True only for Uris backed by a documents provider, such as results of the system picker.
        // Plain file Uris and media-store Uris give false.
        return DocumentsContract.isDocumentUri(context, uri);
    }

    public static ViewModelProvider.Factory createHiltFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // fragment and delegateFactory are handed on unchanged, and the returned factory is
        // whatever x_2.H builds.
        return x_2.H(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return x_2.H(fragment, delegateFactory);
    }
}
