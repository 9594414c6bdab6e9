/*
 * Only sets navigated on the splash, so whatever checks that flag stops waiting. Nothing is shown,
 * and the scope is not used.
 */
package app.splash.support

import com.example.statussaver.fragments.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope

/** After the interstitial's validation event, the splash no longer waits for the ad. */
class ShowAdValidateAction(
    private val fragment: SplashFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.navigated = true
    }
}
