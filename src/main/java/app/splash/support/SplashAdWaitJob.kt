/*
 * Returns a suspending block rather than running anything, so the wait starts only when that block
 * is launched. The completion argument is not used.
 */
package app.splash.support

import ads2.AdUtils
import com.example.statussaver.fragments.splash.SplashFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Longest wait for the splash interstitial, in milliseconds. */
private const val AD_WAIT_MILLIS = 5000L

/**
 * The splash's wait for the interstitial it has just requested: polls until the ad is held or the
 * request has ended, at most AD_WAIT_MILLIS, then leaves the splash through [action] and shows the
 * ad over the next screen if one came. A function rather than a class, because the splash hands it
 * to lifecycleScope.launch as its block.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SplashAdWaitJob(
    fragment: SplashFragment,
    action: Int,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    var waited = 0L
    while (AdUtils.interstitialAd == null && AdUtils.isInterstitialLoading && waited < AD_WAIT_MILLIS) {
        // Polls every 100 ms, and waited counts the delays. With 5000 ms as the limit, the loop
        // stops after at most 50 rounds even if the loading flag never clears.
        delay(100L)
        waited += 100L
    }
    if (fragment.isAdded && !fragment.isDetached) {
        // The ad is read after navigating, so an ad that arrived during the last poll is still
        // shown.
        NavigateBackToSplashAction(fragment, action, 0).run()
        val ad = AdUtils.interstitialAd
        val activity = fragment.activity
        if (ad != null && activity != null) {
            ad.show(activity)
        }
    }
}
