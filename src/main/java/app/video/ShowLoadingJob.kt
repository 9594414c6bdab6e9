/*
 * Swaps the container for the recycler view, then starts a video load.
 */
package app.video

import android.view.View
import app.binding.ImagesBindingBase
import ef.HiltContextWrapper
import kotlinx.coroutines.CoroutineScope

class ShowLoadingJob(private val fragment: VideosFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * A null binding skips the view changes but still loads.
     */
    suspend fun run() {
        (fragment.binding as ImagesBindingBase?)?.container?.visibility = View.GONE
        (fragment.binding as ImagesBindingBase?)?.recyclerView?.visibility = View.VISIBLE
        // A missing context leaves the views switched without loading.
        fragment.videosViewModel.loadVideos(
            (fragment.context ?: return) as HiltContextWrapper,
            fragment.statusDirectory
        )
    }
}
