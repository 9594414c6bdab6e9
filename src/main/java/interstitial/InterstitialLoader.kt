/*
 * Kotlin face of loaders.InterstitialLoader with default callbacks. loadAd forwards to the base
 * load. showAd uses only what an earlier load left in AdUtils' slot, so a load must come first.
 * showAd wires a FullScreenCallback around AdShowCallbacks and then shows the ad. showWithDefaults
 * lets Java callers pick defaults through a bit mask.
 */
package interstitial

import android.app.Activity
import ads.AdsManager
import ads2.AdUtils
import app.ads.AdShowCallbacks
import app.ads.FullScreenCallback

/**
 * Loads and shows the interstitial of one screen (tag [name]) in AdUtils' default slot.
 */
class InterstitialLoader(activity: Activity, name: String) : loaders.InterstitialLoader(activity, name) {

    /**
     * Requests the interstitial when [enabled], online and none is held. [onAdLoaded] runs when one
     * is loaded or already held, [onAdFailedToLoad] when the request fails or is not made.
     * [onAdRevenue] would report the paid event of a shown ad; no ad is served here, so it never runs.
     */
    fun loadAd(
        adUnittInterstitialId: String,
        enabled: Boolean,
        onAdLoaded: (() -> Any?)? = null,
        onAdFailedToLoad: (() -> Any?)? = null,
        @Suppress("UNUSED_PARAMETER") onAdRevenue: (() -> Any?)? = null,
    ) {
        // The base takes onAlreadyLoaded, onLoaded, onFailed and onValidate in that order. So
        // onAdLoaded covers both the held and the fresh case, and onAdFailedToLoad covers both a
        // failure and no request.
        load(adUnittInterstitialId, enabled, onAdLoaded, onAdLoaded, onAdFailedToLoad, onAdFailedToLoad)
    }

    /**
     * Shows the held interstitial when [enabled]; otherwise, or when none is held, only
     * [onAdSkipped] runs. A shown ad reports through [onAdShown], then [onAdDismissed] or
     * [onAdFailedToShow], and frees the slot.
     */
    fun showAd(
        adUnittInterstitialId: String,
        enabled: Boolean,
        onAdShown: (() -> Any?)? = null,
        onAdDismissed: (() -> Any?)? = null,
        onAdFailedToShow: (() -> Any?)? = null,
        onAdSkipped: (() -> Any?)? = null,
    ) {
        val ad = AdUtils.interstitialAd
        // A finishing or destroyed activity is treated like a missing ad, so the caller still gets
        // a callback on this path.
        if (!enabled || ad == null || activity.isFinishing || activity.isDestroyed) {
            onAdSkipped?.invoke()
            return
        }
        // This loader is not used to load. It goes to FullScreenCallback with the same slot and
        // tag the load used.
        val loader = AdsManager.createInterstitialAd(activity, VideoAdapter.DefaultAd, name, adUnittInterstitialId)
        val callbacks = AdShowCallbacks(this, action(onAdShown), action(onAdDismissed), action(onAdFailedToShow), action(onAdSkipped))
        ad.setFullScreenContentCallback(FullScreenCallback(loader, callbacks, null, false))
        ad.show(activity)
    }

    companion object {
        /**
         * Java's call of [showAd] with Kotlin's default arguments: bit 5 of [mask] leaves
         * onAdSkipped at its default (none).
         */
        @JvmStatic
        fun showWithDefaults(
            loader: InterstitialLoader,
            adUnitId: String,
            enabled: Boolean,
            onAdShown: (() -> Any?)?,
            onAdDismissed: (() -> Any?)?,
            onAdFailedToShow: (() -> Any?)?,
            onAdSkipped: (() -> Any?)?,
            mask: Int,
        ) {
            // mask and 32 tests bit 5: mask 32 turns onAdSkipped into null, while mask 0 passes it
            // through. No other bit is read, so the other callbacks always pass as given.
            loader.showAd(adUnitId, enabled, onAdShown, onAdDismissed, onAdFailedToShow, if (mask and 32 != 0) null else onAdSkipped)
        }
    }
}
