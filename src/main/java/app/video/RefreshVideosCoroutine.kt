package app.video

import ef.HiltContextWrapper

/**
 * A coroutine for refreshing videos from the previously set directory path.
 */
suspend fun refreshVideosCoroutine(fragment: VideosFragment) {
    val model = fragment.getVideosViewModel()

    // Nothing reloads when the fragment is detached and has no context.
    fragment.context?.let {
        // The cast fails unless the fragment's context is a HiltContextWrapper.
        model.loadVideos(it as HiltContextWrapper, fragment.statusDirectory)
    }
}
