/*
 * After a 200 ms delay, builds a share dialog for the media at the caller's current index, shows
 * it, and re-enables the share and repost groups.
 */
package app.video

import android.net.Uri
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import zb.AppUtils

class ShareButtonEnableJob(
    private val fragment: VideosFragment,
    private val shareLayout: androidx.constraintlayout.widget.Group,
    private val repostLayout: androidx.constraintlayout.widget.Group,
    private val mediaList: List<*>,
    private val mediaIndex: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(200L)
        // An out-of-range index or a non-String entry is caught here and only printed, so the
        // groups stay as they were.
        kotlin.runCatching {
            fragment.progressDialog = fragment.activity?.let { act ->
                AppUtils.createShareDialog(act, Uri.parse(mediaList[mediaIndex.element] as String))
            }
            fragment.progressDialog?.show()
            shareLayout.isEnabled = true
            repostLayout.isEnabled = true
        }.getOrElse { it.printStackTrace() }
    }
}
