/*
 * Only sets transitionDone. Setting it again when it is already true changes nothing, so the order
 * of the banner events does not matter.
 */
package app.splash.support

import com.example.statussaver.fragments.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope

/** After the second banner's validation event, the banner transition is done. */
class SecondBannerValidateAction(
    private val fragment: SplashFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.transitionDone = true
    }
}
