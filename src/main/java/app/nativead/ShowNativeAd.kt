/*
 * Turns a call with named, defaulted arguments into the loader's positional call, with this as the
 * receiver; the final 0 means none of the loader's own defaults replace what is passed here.
 */
package app.nativead

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton

/**
 * The named-argument form the direct chat screen calls; hands on to [NativeAdUtils]' load. The
 * load reports a failure without a reason, so [onAdFailed] gets a fixed text; [onAdClicked] takes
 * the third callback slot, which runs when the load is skipped.
 */
fun NativeAdUtils.showNativeAd(
    adId: String,
    requestAd: Boolean,
    containerLayout: FrameLayout?,
    adView: View?,
    ivAdIcon: ImageFilterView?,
    tvHeadline: TextView?,
    tvBody: TextView?,
    btnCallToAction: MaterialButton?,
    mediaView: MediaView?,
    onAdLoaded: (() -> Unit)? = null,
    onAdFailed: ((String) -> Unit)? = null,
    onAdClicked: (() -> Unit)? = null,
    screenType: AdScreenType = AdScreenType.DEFAULT_AD
) {
    // adView is cast to NativeAdView?, so a view of any other type throws ClassCastException,
    // while null passes through. onAdFailed is wrapped into a no-argument callback that supplies
    // the fixed text, and stays null when none is given.
    NativeAdUtils.`loadNativeAd$default`(
        this, adId, requestAd, containerLayout, adView as NativeAdView?, ivAdIcon, tvHeadline, tvBody,
        btnCallToAction, mediaView, onAdLoaded, onAdFailed?.let { { it("Native ad failed to load") } },
        onAdClicked, screenType, 0
    )
}
