/*
 * Asks the fragment's view model to load videos from its status directory. It returns without
 * loading when the fragment has no context.
 */
package app.video

import ef.HiltContextWrapper
import kotlinx.coroutines.CoroutineScope

class LoadVideosJob(private val fragment: VideosFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.videosViewModel.loadVideos(
            (fragment.context ?: return) as HiltContextWrapper,
            fragment.statusDirectory
        )
    }
}
