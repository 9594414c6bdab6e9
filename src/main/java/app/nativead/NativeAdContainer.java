/*
 * Groups the NativeAdView, host container and request settings for one native ad. It also checks
 * the given validation name against the low-priority native format as soon as it is built.
 */
package app.nativead;

import android.app.Application;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAdView;

import ads2.AdUtils;

import ads2.enums.AdFormat;

public final class NativeAdContainer {
    public final NativeAdView adView;
    public final String tag;
    public final Application application;
    public final String screenName;
    public final boolean hasChoices;
    public final ViewGroup container;
    public final int choicesPlacement;

    public NativeAdContainer(String tStrValidation, Application activity, NativeAdView adView, String screenName, boolean hasChoices, ViewGroup container, int choicesPlacement) {
        AdFormat tNative0Priority = AdFormat.NATIVE_AD_LOW;
        // Throws before any field is set when activity is null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.tag = "CustomNativeAd";
        this.application = activity;
        this.adView = adView;
        this.screenName = screenName;
        this.hasChoices = hasChoices;
        this.container = container;
        this.choicesPlacement = choicesPlacement;
        // Runs last, after all fields are set; the loader passes the screen name here and its ad
        // unit id as screenName.
        AdUtils.validateAdUnitId(tStrValidation, tNative0Priority, screenName);
    }
}
