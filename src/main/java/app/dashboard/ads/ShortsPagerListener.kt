/*
 * A suspend lambda that refreshes the dashboard after a messenger change: it updates the app icon,
 * re-runs three observer setups on the fragment, then calls the shared refresh hook if one is set.
 */
package app.dashboard.ads

import app.callbacks.AppCallbacks
import com.example.statussaver.fragments.dashboard.DashBoardFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run on the dashboard's lifecycle scope after another messenger was chosen (the choice is already
 * stored under "radioValue"): the app icon and the messenger flags follow the new choice, and the
 * tabs' launch-or-prompt callbacks are told which messenger is now shown; the images tab reloads
 * through its refresh hook. The continuation the caller passes is not used; the coroutine
 * machinery supplies its own.
 */
class ShortsPagerListener(
    private val fragment: DashBoardFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A fragment no longer added to its activity is left untouched, and the coroutine ends
        // with no effect.
        if (!fragment.isAdded) {
            return
        }
        fragment.updateAppIcon()
        DashBoardFragment.observeViewModel(fragment)
        DashBoardFragment.observeViewModelSafely(fragment)
        DashBoardFragment.observeDashboardState(fragment)
        AppCallbacks.onRefreshRequested?.invoke()
    }
}
