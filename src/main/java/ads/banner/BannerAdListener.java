/*
 * One AdListener subclass serves the splash banners, the adaptive banner slot and native ads, and
 * each callback switches on kind to pick its path. The two constructors fill different fields. The
 * three-argument one leaves every splash callback null. The splash one stores the request helper
 * as owner as well. Results go to an AdLoadCallback for kind 4 and to the binder's failure
 * callback for kind 5. Any other kind gets the splash's default callback first and then its own.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.y0_2;

import ads.AdLoadCallback;
import ads2.AdUtils;
import adrequest.AdRequestHelper;
import app.nativead.AdRequestParams;
import app.nativead.AdScreenType;
import app.nativead.NativeAdBinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Ad listener for three kinds of request, picked by kind:
 * 0 and 1 the splash banners (adaptive and large), 4 an adaptive banner slot, 5 a native ad.
 */
public final class BannerAdListener extends AdListener {
    public final int kind;
    /**
     * Kind 4 casts this to y0_2 and kind 5 to AdRequestParams; the splash constructor puts the
     * request helper here.
     */
    public final Object owner;
    /**
     * Kind 4 casts this to AdLoadCallback and kind 5 to NativeAdBinder; it is null for splash
     * banners.
     */
    public final Object callback;

    // Splash banners only.
    public final Function0 onClicked;
    public final ViewGroup container;
    public final Function0 onFailed;
    public final Function0 onSkipped;
    public final Function0 onLoadedDefault;
    public final AdRequestHelper requestHelper;
    public final Function1 onLoaded;
    public final Function0 onFailedDefault;

    /** Kind 4: owner is the banner slot, callback its AdLoadCallback. Kind 5: params and binder. */
    public BannerAdListener(int kind, Object owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.onClicked = null;
        this.container = null;
        this.onFailed = null;
        this.onSkipped = null;
        this.onLoadedDefault = null;
        this.requestHelper = null;
        this.onLoaded = null;
        this.onFailedDefault = null;
    }

    /**
     * Splash banner: onLoaded gets the loaded AdView; onSkipped runs instead when the banner loads
     * after its activity has gone. The default callbacks run before the splash's own.
     */
    public BannerAdListener(Function0 onClicked, ViewGroup container, Function0 onFailed, Function0 onSkipped,
                            Function0 onLoadedDefault, AdRequestHelper requestHelper, Function1 onLoaded,
                            Function0 onFailedDefault, int kind) {
        // The kind given here must not be 4 or 5. Those branches cast owner to y0_2 or
        // AdRequestParams and read callback, which this constructor leaves null.
        this.kind = kind;
        this.owner = requestHelper;
        this.callback = null;
        this.onClicked = onClicked;
        this.container = container;
        this.onFailed = onFailed;
        this.onSkipped = onSkipped;
        this.onLoadedDefault = onLoadedDefault;
        this.requestHelper = requestHelper;
        this.onLoaded = onLoaded;
        this.onFailedDefault = onFailedDefault;
    }

    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 4: {
                AdUtils.isAppOpenLoading = false;
                y0_2 slot = (y0_2) owner;
                Log.d(slot.m, "adaptive banner loaded");
                // With a null callback the load is only logged.
                if (callback != null) ((AdLoadCallback) callback).onBannerLoaded(slot.h_3);
                return;
            }
            case 5:
                // Native ads report a load through their own loaded listener.
                return;
            // Every kind other than 4 and 5 reads requestHelper, which the three-argument
            // constructor leaves null, so these kinds need the splash constructor.
            default: {
                Activity activity = requestHelper.activity;
                // A missing, finishing or destroyed host gets neither loaded callback; only
                // onSkipped runs, and it may be null.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    if (onSkipped != null) onSkipped.invoke();
                    return;
                }
                if (onLoadedDefault != null) onLoadedDefault.invoke();
                // The listener holds no AdView, so the banner is taken as the container's first
                // child. An empty container, or a first child that is not an AdView, gives
                // onLoaded null.
                View first = container != null && container.getChildCount() > 0 ? container.getChildAt(0) : null;
                if (onLoaded != null) onLoaded.invoke(first instanceof AdView ? first : null);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 4: {
                AdUtils.isAppOpenLoading = false;
                y0_2 slot = (y0_2) owner;
                Log.d(slot.m, "adaptive banner failed: " + error.getMessage());
                // The empty banner view is taken out of the slot again.
                if (slot.h_3 != null) slot.e.removeView(slot.h_3);
                // The empty view is removed before the callback runs, so onBannerFailed sees the
                // slot already cleared.
                if (callback != null) ((AdLoadCallback) callback).onBannerFailed(error);
                return;
            }
            case 5: {
                AdRequestParams params = (AdRequestParams) owner;
                Log.d(params.tag, "native failed: " + error.getMessage());
                // Ordinary requests hold the one-at-a-time guard; pre-cache requests never set it.
                if (params.adType != AdScreenType.PRE_CACHE_AD) AdUtils.isInitialized = false;
                // NativeAdBinder keeps the caller's failure callback in loadedCallback.
                Function0 failed = ((NativeAdBinder) callback).loadedCallback;
                if (failed != null) failed.invoke();
                return;
            }
            default:
                // If the helper has no screen name, placementName logs its own warning and the
                // placeholder name appears in this line.
                Log.d(requestHelper.tag, requestHelper.placementName() + " banner failed: " + error.getMessage());
                if (onFailedDefault != null) onFailedDefault.invoke();
                if (onFailed != null) onFailed.invoke();
        }
    }

    @Override
    public void onAdClicked() {
        // Only the two splash kinds pass clicks on; the slot and native kinds ignore them.
        if ((kind == 0 || kind == 1) && onClicked != null) onClicked.invoke();
    }
}
