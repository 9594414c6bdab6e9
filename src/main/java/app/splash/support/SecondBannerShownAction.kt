/*
 * Sets transitionDone just as the first banner's actions do, so whichever banner event runs first
 * marks the transition done.
 */
package app.splash.support

import com.example.statussaver.fragments.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope

/** Once the second banner is shown in its slot, the banner transition is done. */
class SecondBannerShownAction(
    private val fragment: SplashFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.transitionDone = true
    }
}
