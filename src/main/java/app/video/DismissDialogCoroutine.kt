package app.video

import app.video.VideoListAdapter as VideosAdapter
import kotlinx.coroutines.delay

/**
 * A coroutine for dismissing the download dialog after a delay.
 */
suspend fun dismissDialogCoroutine(adapter: VideosAdapter) {
    // The dialog stays visible for three seconds before it is closed.
    delay(3000)
    adapter.downloadDialog?.let {
        // Dismiss only when showing, and skip a null dialog.
        if (it.isShowing) it.dismiss()
    }
    okio.x_2.e0(adapter.activity)
}
