/*
 * Builds a coroutine body that saves one adapter row's status image: it resolves a file name from
 * the model's uri, copies the source into the status folder unless a file of that name is already
 * there, then on the main thread sets the row's download drawables and notifies the adapter at
 * position. The adapter's source must be an Activity, because it is cast for name lookup and
 * copying.
 */
package app.imagepreview

import android.app.Activity
import android.net.Uri
import android.os.Build
import app.ui.MultiAdapter
import media.util.MediaUtils as FileNameResolver
import app.utils.AppUtils
import com.altevel.delta.status.saver.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine that copies the status into the status folder and then updates its row
fun saveImage(
    position: Int, imageAdapter: MultiAdapter, model: ImageDataModel
): suspend CoroutineScope.() -> Unit = {
    val context = imageAdapter.source as Activity
    val selectedImg = model.uri.toString()
    try {
        val uri = Uri.parse(selectedImg)
        // A null name leaves destinationFile null, which skips the existence check and goes
        // straight to copying.
        val fileNameWithExtension =
            FileNameResolver.getFileName(context, uri)

        val statusSaverDirectory = AppUtils.getStatusFolder(context)

        val destinationFolder = File(statusSaverDirectory)
        if (destinationFolder.exists().not()) {
            destinationFolder.mkdirs()
        }

        val destinationFile = fileNameWithExtension?.let {
            File(statusSaverDirectory, it)
        }
        if (destinationFile != null && destinationFile.exists()) {
            // File already downloaded
            model.isDownloaded = true

        } else {
            val buffer = ByteArray(8 * 1024)
            // API 30 and later read through the content resolver; older versions open model.file.
            val inputStream: InputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.contentResolver.openInputStream(model.uri)
            } else {
                BufferedInputStream((FileInputStream(model.file)))
            }
            if (inputStream != null) {
                val outputStream = BufferedOutputStream(FileOutputStream(destinationFile))
                var bytesRead: Int
                // Copies in 8 KiB chunks until read returns -1.
                while ((inputStream.read((buffer)).also { bytesRead = it }) != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.close()
                inputStream.close()
                destinationFile?.absolutePath?.let { AppUtils.scanFile(context, it) }
                // Marked downloaded only once the copy is complete, so a failed copy can be retried.
                model.isDownloaded = true
            }
        }
    } catch (e: Exception) {
        // Any failure is printed, and the main-thread update below still runs.
        e.printStackTrace()
    }
    withContext(Dispatchers.Main) {
        // Drawables change only for a downloaded model, but the row is always notified. Example:
        // position 3 with an existing file gets the green background and done icon, then
        // notifyItemChanged(3).
        if (model.isDownloaded) {
            model.downloadBgRes = R.drawable.bg_download_green
            model.downloadImageRes = R.drawable.icon_download_done
        }
        imageAdapter.notifyItemChanged(position)
    }
}
