/*
 * Only sets transitionDone on the splash, exactly as BannerShownAction does; the two differ only
 * in the banner event they follow.
 */
package app.splash.support

import com.example.statussaver.fragments.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope

/** After the first banner's validation event, the banner transition is done. */
class BannerValidateAction(
    private val fragment: SplashFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.transitionDone = true
    }
}
