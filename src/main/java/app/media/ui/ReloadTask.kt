/*
 * Loads media for the fragment, then runs FragmentReloadCoroutine on the main thread once loading
 * returns.
 */
package app.media.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReloadTask(private val owner: MediaFragment) {
    suspend operator fun invoke() {
        MediaFragment.loadMedia(owner)
        withContext(Dispatchers.Main) {
            FragmentReloadCoroutine(owner, null).invokeSuspend(Unit)
        }
    }
}
