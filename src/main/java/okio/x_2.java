/*
 * Shared static ad state and small helpers for full-screen ads, logging and Android conversions. O
 * and e0 work as a pair over the single AdUtils.interstitialAd slot. O fills the slot only when it
 * is empty and the network is up. e0 shows what the slot holds and empties it when the ad closes
 * or cannot show, so the next O call can load another. i, j, o and p throw at once on a false
 * condition or a null reference, and F and H return the view-model factory of the activity's
 * component, which fragments share through their activity.
 */
package okio;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.net.UriKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.altevel.delta.status.saver.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;

import ads2.AdUtils;
import app.observer.AdCallback;
import di.BannerAdListener;
import entrypoints.ActivityUtils;
import kotlin.jvm.functions.Function0;

/**
 * R8 grab-bag: the app's ad state (timers, flags, download counter, interstitial load/show, logs,
 * toast), Media3's Assertions, Uri.toFile, and the Hilt view-model factories of activities (F) and
 * fragments (H), taken from the activity's hand-written Hilt component.
 */
public final class x_2 {
    /**
     * One tag for Q and for load failures in O, so both can be filtered together in the log.
     */
    private static final String TAG = "AdsState";

    /** First ad countdown timer (paused while a dialog is shown). */
    public static AdCallback q;
    /** Second ad countdown timer (native ad reload). */
    public static AdCallback r;
    /** Action run when the ad dialog is dismissed; nothing sets it in this tree. */
    public static Function0 v;
    /** Download-click counter: a load from the second click, an interstitial on every third. */
    public static int o;
    /** Set when the direct-chat screen is opened from the dashboard; its back arrow then shows an ad. */
    public static boolean w_2;
    public static boolean p;
    public static boolean s;
    /** When set, no ad refresh is scheduled after a dialog. */
    public static boolean t;
    /** Set while an ad/loading dialog is shown. */
    public static boolean u;

    private x_2() {
    }

    /** Logs of the ads remote config. */
    public static void a(String message) {
        Log.d("AdsRemoteConfig", message);
    }

    /** Logs of the app remote config. */
    public static void b(String message) {
        Log.d("AppRemoteConfig", message);
    }

    public static void Q(String message) {
        Log.d(TAG, message);
    }

    public static void j0(Fragment fragment, String message) {
        Context context = fragment.getContext();
        // getContext() is null while the fragment is not attached to a host, and the toast is then
        // skipped instead of failing.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Loads an interstitial into AdUtils.interstitialAd unless one is held or the device is offline. */
    public static void O(Activity activity) {
        // A held ad is kept and never replaced here, and the request is skipped while AdUtils
        // reports no network.
        if (AdUtils.interstitialAd != null || !AdUtils.isNetworkAvailable(activity)) {
            return;
        }
        // The unit id comes from a string resource; the ad arrives only through the callback
        // below, so the slot is still empty when load returns.
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_main_swipe_l), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        AdUtils.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failure leaves the slot empty, so a later O call tries again.
                        AdUtils.interstitialAd = null;
                        Log.d(TAG, "interstitial failed: " + error.getMessage());
                    }
                });
    }

    /** Shows the held interstitial, if any; the slot is emptied once it is dismissed or fails. */
    public static void e0(Activity activity) {
        // The slot is read once into a local, so the callback is set on the same ad that is shown
        // even if the static slot changes in between.
        InterstitialAd ad = AdUtils.interstitialAd;
        if (ad == null) {
            return;
        }
        // The callback is set before show, so the close and failure events of this showing are
        // caught.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Emptying the slot on close lets O load a fresh ad for the next showing.
                AdUtils.interstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                AdUtils.interstitialAd = null;
            }
        });
        ad.show(activity);
    }

    // Media3 Assertions.

    public static void i(boolean expression) {
        // Throws IllegalArgumentException with no message; j is the variant that carries one.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void j(boolean expression, Object errorMessage) {
        // String.valueOf turns a null message into the text "null" rather than failing while the
        // exception is built.
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void o(boolean expression) {
        // Works like i but throws IllegalStateException, for a wrong state rather than a wrong
        // argument.
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T p(T reference) {
        // Returns its argument unchanged, so it can wrap an expression inline; for example
        // p(map.get(key)) fails at once with NullPointerException when a HashMap has no entry for
        // key.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static File i0(Uri uri) {
        // androidx's toFile accepts only a file: Uri and throws IllegalArgumentException for other
        // schemes such as content:.
        return UriKt.toFile(uri);
    }

    // Hilt DefaultViewModelFactories.getActivityFactory / getFragmentFactory.

    public static ViewModelProvider.Factory F(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        // The activity's component is fetched through ActivityUtils.get and asked for its factory,
        // with delegateFactory handed on to it, so the activity must already carry that component.
        return ActivityUtils.get(activity, BannerAdListener.ActivityCImpl.class).viewModelFactory(delegateFactory);
    }

    /** A fragment's view models come from its activity's component, as Hilt's fragment component hands on to it. */
    public static ViewModelProvider.Factory H(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // requireActivity throws IllegalStateException when the fragment is not attached;
        // otherwise a fragment's view models come from the same factory as its activity's.
        return F(fragment.requireActivity(), delegateFactory);
    }
}
