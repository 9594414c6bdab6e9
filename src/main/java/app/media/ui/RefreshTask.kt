/*
 * Loads media for the fragment, then runs FragmentRefreshCoroutine on the main thread once loading
 * returns.
 */
package app.media.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshTask(private val owner: MediaFragment) {
    suspend operator fun invoke() {
        MediaFragment.loadMedia(owner)
        withContext(Dispatchers.Main) {
            FragmentRefreshCoroutine(owner, null).invokeSuspend(Unit)
        }
    }
}
