/*
 * Loads one interstitial into the shared slot AdUtils.interstitialAd, with the shared flag
 * AdUtils.isInterstitialLoading allowing one request at a time. load and loadFallback both end in
 * request, which checks the network and AdsManager.adsEnabled and then starts the load. On success
 * it installs a full-screen callback before storing the ad. That callback clears the slot when the
 * ad is dismissed, so the next load asks for a new one.
 */
package adrequest

import android.app.Activity
import android.util.Log
import ads.AdsManager
import ads2.AdUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Requests the splash interstitial and keeps it in AdUtils.interstitialAd, where the splash picks
 * it up. Written in Kotlin because the splash calls it with named arguments.
 *
 * onLoaded runs when the ad is loaded (or one is already held), onFailed when no ad comes (offline,
 * purchased, or the request failed), onAdDismissed when a shown ad is closed and onAdClicked when it
 * is clicked.
 */
class InterstitialLoader(val activity: Activity, val screenName: String) {
    private val tag = "InterstitialLoader"

    fun load(
        adUnitId: String,
        showSplash: Boolean,
        onLoaded: Function0<*>?,
        onFailed: Function0<*>?,
        onAdDismissed: Function0<*>?,
        onAdClicked: Function0<*>?,
    ) {
        // A held ad counts as loaded at once: onLoaded runs, no request is made and adUnitId is
        // ignored.
        if (AdUtils.interstitialAd != null) {
            onLoaded?.invoke()
            return
        }
        request(adUnitId, showSplash, onLoaded, onFailed, onAdDismissed, onAdClicked)
    }

    /** A later request with default callbacks; nothing happens while an ad is held or loading. */
    fun loadFallback(
        adUnitId: String,
        showSplash: Boolean,
        onLoaded: Function0<*>?,
        onFailed: Function0<*>?,
        onAdDismissed: Function0<*>?,
        onAdClicked: Function0<*>?,
    ) {
        // Unlike load, a held ad runs no callback here, and neither does a request already in
        // flight.
        if (AdUtils.interstitialAd != null || AdUtils.isInterstitialLoading) return
        request(adUnitId, showSplash, onLoaded, onFailed, onAdDismissed, onAdClicked)
    }

    private fun request(
        adUnitId: String,
        showSplash: Boolean,
        onLoaded: Function0<*>?,
        onFailed: Function0<*>?,
        onAdDismissed: Function0<*>?,
        onAdClicked: Function0<*>?,
    ) {
        // Either case ends at onFailed without touching the loading flag, so a later call can
        // still start a request.
        if (!AdUtils.isNetworkAvailable(activity) || AdsManager.adsEnabled) {
            Log.d(tag, "$screenName: no request (offline or purchased)")
            onFailed?.invoke()
            return
        }
        // One request at a time; a second caller meanwhile gets nothing back.
        if (AdUtils.isInterstitialLoading) return
        // Set before InterstitialAd.load; the loaded path and the failed path both clear it again.
        AdUtils.isInterstitialLoading = true
        Log.d(tag, "$screenName: request $adUnitId splash=$showSplash")
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                AdUtils.isInterstitialLoading = false
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Emptying the slot on dismissal makes the next load request a fresh ad
                        // instead of handing back the one already shown.
                        AdUtils.interstitialAd = null
                        onAdDismissed?.invoke()
                    }

                    override fun onAdClicked() {
                        onAdClicked?.invoke()
                    }
                })
                // The content callback is attached before the ad is stored, so whoever takes it
                // from AdUtils shows it with the dismiss and click hooks in place.
                AdUtils.interstitialAd = ad
                onLoaded?.invoke()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                AdUtils.isInterstitialLoading = false
                Log.d(tag, "$screenName: failed ${error.message}")
                onFailed?.invoke()
            }
        })
    }
}
