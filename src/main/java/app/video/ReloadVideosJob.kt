package app.video

import ef.HiltContextWrapper

class ReloadVideosJob(private val fragment: VideosFragment) {
    suspend fun run() {
        // Returns without loading when the fragment has no context.
        fragment.videosViewModel.loadVideos(
            (fragment.context ?: return) as HiltContextWrapper,
            fragment.packageName
        )
    }
}
