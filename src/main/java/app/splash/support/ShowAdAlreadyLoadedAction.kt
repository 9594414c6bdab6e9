/*
 * Reads the interstitial from AdUtils when it runs, not when it is made. If the fragment has no
 * activity or no ad is held, it returns without showing anything.
 */
package app.splash.support

import ads2.AdUtils
import com.example.statussaver.fragments.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope

/** Shows the interstitial that is already held; its dismissal lets the splash go on. */
class ShowAdAlreadyLoadedAction(
    private val fragment: SplashFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity ?: return
        AdUtils.interstitialAd?.show(activity)
    }
}
