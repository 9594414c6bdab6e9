/*
 * Loads and shows a native ad into the given views for one screen. The loader keeps only the
 * application and the screen name; each showAd call builds a fresh NativeAdUtils from them and
 * forwards every view, callback and the enabled flag unchanged.
 */
package app.ads;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.nativead.AdScreenType;
import app.nativead.NativeAdUtils;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Native ad loader for one screen. It hands the request to NativeAdUtils, so the same network,
 * remote-switch, purchase and cache rules apply, and the callbacks run as they do there.
 */
public final class NativeAdLoader {
    public final Application application;
    public final String screenName;

    public NativeAdLoader(Application application, String screenName) {
        this.application = application;
        this.screenName = screenName;
    }

    public final void showAd(String adUnitId, boolean isEnabled, FrameLayout container, NativeAdView adView,
                             ImageFilterView icon, TextView headline, TextView body, MaterialButton callToAction,
                             MediaView media, Function0<Unit> onLoaded, Function0<Unit> onFailed,
                             Function0<Unit> onValidated, AdCacheMode mode) {
        // The mode becomes an AdScreenType through its name, so each AdCacheMode constant needs a
        // same-named AdScreenType constant or valueOf throws IllegalArgumentException; a null mode
        // throws NullPointerException.
        NativeAdUtils.loadNativeAd$default(new NativeAdUtils(application, screenName), adUnitId, isEnabled, container,
                adView, icon, headline, body, callToAction, media, onLoaded, onFailed, onValidated,
                AdScreenType.valueOf(mode.name()), 0);
    }
}
