/*
 * Copies the video behind an item's content URI into the app's save directory, then switches to
 * the main thread to set the item's download drawables. The copy is skipped when a file with the
 * same name is already there. The item's downloaded flag carries the result from the copy step to
 * the Main step. Any exception during the copy is printed and swallowed, so the Main step still
 * runs.
 */
package app.video

import android.net.Uri
import app.video.VideoListAdapter as VideosAdapter
import com.altevel.delta.status.saver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.util.MediaUtils
import utils.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * A coroutine for copying a video to the download directory.
 */
suspend fun copyVideoCoroutine(adapter: VideosAdapter, item: VideoDataModel, position: Int) {
    val context = adapter.activity
    val videoUriString = item.uri.toString()

    try {
        val downloadDirectory = File(AppUtils.getSaveDirectory(context))
        if (!downloadDirectory.exists()) {
            downloadDirectory.mkdirs()
        }

        val videoFileName = MediaUtils.getFileName(context, Uri.parse(videoUriString))
        // A null name still gives a path here, because Kotlin's toString on null returns the text
        // "null".
        val videoFile = File(downloadDirectory, videoFileName.toString())

        // Only the name is compared, so an existing file with that name counts as downloaded
        // without any content check.
        if (!videoFile.exists()) {
            val inputStream: InputStream? = context.contentResolver.openInputStream(Uri.parse(videoUriString))
            val outputStream = FileOutputStream(videoFile)
            // The stream is read in 8 KiB chunks; a 20,000-byte video takes reads of 8192, 8192
            // and 3616 bytes.
            val buffer = ByteArray(8 * 1024)
            var byteCount: Int
            // A null input stream makes byteCount -1, so the loop ends at once.
            while ((inputStream?.read(buffer).also { byteCount = it ?: -1 }) != -1) {
                outputStream.write(buffer, 0, byteCount)
            }
            outputStream.close()
            inputStream?.close()

            AppUtils.notifyFileSaved(context, videoFile.absolutePath)
            // Marked downloaded only once the copy is complete, so a failed copy can be retried.
            item.downloaded = true
        } else {
            item.downloaded = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    withContext(Dispatchers.Main) {
        // Only the downloaded branch redraws the row; the other one shows on its next bind.
        if (item.downloaded) {
            item.downloadBgRes = R.drawable.bg_item_downloaded
            item.downloadIconRes = R.drawable.icon_download_done
            adapter.notifyItemChanged(position)
        } else {
            item.downloadBgRes = R.drawable.bg_item
            item.downloadIconRes = R.drawable.download
        }
    }
}
