/*
 * A suspend lambda run in a coroutine scope. It only reads the ad state held in AdUtils's static
 * fields, and drives the fragment's processing dialog and its ad call.
 */
package core

import kotlin.Unit
import ads2.AdUtils
import com.example.statussaver.fragments.dashboard.DashBoardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Longest wait for the swipe interstitial, in milliseconds. */
private const val AD_WAIT_MILLIS = 5000L

/**
 * Follows the swipe interstitial request: shows the processing dialog while the request is in
 * flight (at most [AD_WAIT_MILLIS]), then asks the dashboard to show the ad; with none held the
 * dashboard takes its "not available" path.
 */
class SwipeAdTask(private val fragment: DashBoardFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dialog = fragment.processingDialog
        // Shown only while the fragment is attached, and not a second time if the dialog is
        // already up.
        if (fragment.isAdded && !dialog.isShowing) {
            dialog.show()
        }
        // Polls every 100 ms, so the loop ends after at most 50 rounds: waited reaches 5000 after
        // the 50th delay. It ends sooner once an ad is held or the request is no longer in flight.
        var waited = 0L
        // FullScreenAdLoader marks a request for the default slot in flight with isAppOpenShown.
        while (AdUtils.interstitialAd == null && AdUtils.isAppOpenShown && waited < AD_WAIT_MILLIS) {
            delay(100L)
            waited += 100L
        }
        // Dismissed whether or not an ad arrived, and also when the fragment has detached
        // meanwhile.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // Skipped when the fragment detached during the wait.
        if (fragment.isAdded) {
            fragment.showInterstitialAd()
        }
    }
}
