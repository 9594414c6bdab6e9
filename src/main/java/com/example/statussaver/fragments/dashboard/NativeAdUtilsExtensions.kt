package com.example.statussaver.fragments.dashboard

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.nativead.AdScreenType
import app.nativead.NativeAdUtils
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton

/**
 * NativeAdUtils.loadNativeAd under the name and parameter names the dashboard calls it with (Kotlin
 * named arguments need a Kotlin function). The ad views come in as the bindings declare them and
 * are cast to the types the loader takes.
 */
fun NativeAdUtils.showNativeAd(
    adUnitId: String,
    enabled: Boolean,
    adContainer: FrameLayout?,
    adView: NativeAdView,
    iconView: View?,
    headlineTextView: View?,
    bodyTextView: TextView?,
    callToActionButton: View?,
    mediaAdView: View?,
    onAdLoaded: Function0<*>?,
    onAdFailedToLoad: Function0<*>?,
    onAdRevenue: Function0<*>?,
    adScreenType: AdScreenType
) = loadNativeAd(
    adUnitId, enabled, adContainer, adView, iconView as ImageFilterView?, headlineTextView as TextView?,
    bodyTextView, callToActionButton as MaterialButton?, mediaAdView as MediaView?,
    onAdLoaded, onAdFailedToLoad, onAdRevenue, adScreenType
)
