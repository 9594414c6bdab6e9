/*
 * Immutable bundle of the settings for one native ad request; the loader fills it from a
 * NativeAdContainer and passes it to both load listeners.
 */
package app.nativead;

import android.app.Application;
import android.view.ViewGroup;

public final class AdRequestParams {
    public final String tag;
    public final Application application;
    public final String adUnitId;
    public final boolean isEnabled;
    public final ViewGroup container;
    public final AdScreenType adType;
    public final int choicesPlacement;

    public AdRequestParams(Application activity, String nativeAdId, boolean isEnable, ViewGroup viewGroup, AdScreenType adType, int choicesPlacement) {
        this.application = activity;
        this.adUnitId = nativeAdId;
        this.isEnabled = isEnable;
        this.container = viewGroup;
        this.adType = adType;
        this.choicesPlacement = choicesPlacement;
        // Fixed for every instance; the loader uses it as the log tag for its request messages.
        this.tag = "fullNative";
    }
}
