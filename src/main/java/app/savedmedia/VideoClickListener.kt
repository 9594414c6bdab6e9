/*
 * Handles clicks on a saved-media row. Type 0 copies the clicked video to the cache on a new IO
 * coroutine, and any other type opens a MusicPreviewDialog for the file's FileProvider URI. Both
 * branches read the holder's current binding position and ignore the click when it falls outside
 * the adapter's items, such as -1 while the holder is not bound.
 */
package app.savedmedia

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.dialog.MusicPreviewDialog
import dashboard.OlderFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import utils.AppUtils

private const val TAG = "OlderVideosAdapter"

class VideoClickListener(
    private val holder: MediaViewHolder,
    private val adapter: MediaAdapter,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (type == 0) {
            AppUtils.log(TAG, "DownloadLay->Click")

            val pos = holder.bindingAdapterPosition
            if (pos >= 0 && pos < adapter.items.size) {
                val item = adapter.items[pos] as OlderFileModel
                // A fresh scope is created per click and tied to no lifecycle, so the copy keeps
                // running after the view or screen goes away.
                val mainScope = CoroutineScope(Dispatchers.IO)
                mainScope.launch {
                    CopyVideoToCacheJob(pos, item, adapter).run()
                }
            }

        } else {
            AppUtils.log(TAG, "itemView->Click")
            try {
                val position = holder.bindingAdapterPosition
                val context = adapter.owner as android.content.Context
                if (position >= 0 && position < adapter.items.size) {
                    val item = adapter.items[position] as OlderFileModel
                    val path = item.filePath
                    val authority = context.packageName + ".provider"
                    try {
                        val videoUri = FileProvider.getUriForFile(context, authority, File(path))
                        val previewDialog = MusicPreviewDialog(videoUri.toString())
                        // The preview needs the owner to be an AppCompatActivity; a failed cast or
                        // URI lookup is caught and printed, so the click does nothing.
                        val appCompatActivity = context as AppCompatActivity
                        previewDialog.show(appCompatActivity.supportFragmentManager, null)
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

}
