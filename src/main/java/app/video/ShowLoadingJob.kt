package app.video

import android.view.View
import app.binding.ImagesBindingBase
import ef.HiltContextWrapper

class ShowLoadingJob(private val fragment: VideosFragment) {
    suspend fun run() {
        (fragment.imagesBinding as ImagesBindingBase?)?.container?.visibility = View.GONE
        (fragment.imagesBinding as ImagesBindingBase?)?.recyclerView?.visibility = View.VISIBLE
        fragment.videosViewModel.loadVideos(
            (fragment.context ?: return) as HiltContextWrapper,
            fragment.packageName
        )
    }
}
