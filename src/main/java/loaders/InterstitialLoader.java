/*
 * Base request object of both InterstitialLoader subclasses. It keeps the activity and tag. load
 * builds a FullScreenAdLoader for the default slot and hands it an AdLoadDispatcher, which carries
 * the four callbacks, plus the enabled flag. action adapts each callback to the form the
 * dispatchers take.
 */
package loaders;

import android.app.Activity;

import ads.AdsManager;

import app.ads.AdLoadDispatcher;
import app.ads.FullScreenAdLoader;


import interstitial.VideoAdapter;

import kotlin.jvm.functions.Function0;

/**
 * An interstitial request of one screen: name is the screen's tag, used in the ad logs. It loads
 * the interstitial into AdUtils' default slot through FullScreenAdLoader.
 */
public class InterstitialLoader {
    public final Activity activity;
    public final String name;

    /**
     * The activity is held for the object's whole life, so a loader kept beyond its screen also
     * keeps that activity.
     */
    public InterstitialLoader(Activity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /**
     * Requests the interstitial when enabled, online and none is held; exactly one callback then
     * runs: onAlreadyLoaded, onLoaded, onFailed, or onValidate when no request was made. Each
     * callback may be null.
     */
    public final void load(String adUnitId, boolean enabled, Function0 onAlreadyLoaded, Function0 onLoaded,
                           Function0 onFailed, Function0 onValidate) {
        // A new loader is built on every call, so this object keeps no request state between
        // loads.
        FullScreenAdLoader loader = AdsManager.createInterstitialAd(activity, VideoAdapter.DefaultAd, name, adUnitId);
        loader.loadFullScreenAd(new AdLoadDispatcher(this, action(onAlreadyLoaded), action(onLoaded), action(onFailed),
                action(onValidate)), enabled);
    }

    /** The callback as the ad dispatchers take it; null stays null. */
    public static Function0 action(final Function0 callback) {
        if (callback == null || callback instanceof Function0) {
            return (Function0) callback;
        }
        return new Function0() {
            @Override
            public Object invoke() {
                return callback.invoke();
            }
        };
    }
}
