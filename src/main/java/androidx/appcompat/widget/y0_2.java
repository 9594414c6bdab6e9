/*
 * Holds one banner slot's values, all fixed at construction except h_3, which stays null until an
 * AdView is assigned. For kind 4, BannerAdListener reads e, h_3 and m from it.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/**
 * One banner slot: the host activity (d), the container the banner goes into (e), the ad-unit id
 * (f), the banner view once made (h_3) and the log tag (m).
 */
public final class y0_2 {
    public final Activity d;
    public final FrameLayout e;
    public final String f;
    public AdView h_3;
    public final String m;
    public final String screenName;

    public y0_2(Activity activity, FrameLayout container, String screenName, String adUnitId, String tag) {
        this.d = activity;
        this.e = container;
        this.screenName = screenName;
        this.f = adUnitId;
        this.m = tag;
    }
}
