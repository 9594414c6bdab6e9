/*
 * Sets the splash's transitionDone flag and nothing else; the scope and completion are not used,
 * so any coroutine can run it.
 */
package app.splash.support

import com.example.statussaver.fragments.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope

/** Once a banner is shown in its slot, the banner transition is done. */
class BannerShownAction(
    private val fragment: SplashFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.transitionDone = true
    }
}
