/*
 * Copies a saved video into the app's video cache folder through its FileProvider content URI,
 * then marks the list item as downloaded on the main thread. Any file already in the cache under
 * the resolved name counts as cached, and the copy is skipped. Any exception during the copy is
 * printed and ends the job without updating the item.
 */
package app.savedmedia

import androidx.core.content.FileProvider
import dashboard.OlderFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import media.util.MediaUtils as FileNameResolver
import utils.AppUtils

class CopyVideoToCacheJob(
    private val position: Int,
    private val item: OlderFileModel,
    private val adapter: MediaAdapter,
) {

    suspend fun run() {
        // This cast sits outside the try, so an owner that is not a Context throws to the caller
        // instead of being printed.
        val context = adapter.owner as android.content.Context
        val path = item.filePath
        try {

            // The authority is the package name plus ".provider"; if it does not match a provider
            // that covers this path, getUriForFile throws and the catch ends the job.
            val authority = context.packageName + ".provider"
            val uri = FileProvider.getUriForFile(context, authority, File(path))
            val folderPath = AppUtils.getVideoCacheDir(context)
            val targetFolder = File(folderPath)
            if (!targetFolder.exists()) {
                targetFolder.mkdirs()
            }
            val fileName = FileNameResolver.getFileName(context, uri)
            val hopeTargetFile = File(folderPath, "" + fileName)
            if (!hopeTargetFile.exists()) {
                val inputStream = context.contentResolver.openInputStream(uri)
                    ?: throw FileNotFoundException(uri.toString())
                val partFile = File(folderPath, "$fileName.part")
                val outputStream = FileOutputStream(partFile)
                val buffer = ByteArray(8192)
                var length: Int
                // The data is written to a temporary file, which is renamed to the target only
                // once the copy is complete.
                while (inputStream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.close()
                inputStream.close()
                // renameTo reports failure by returning false, so it is turned into an exception
                // to reach the catch and skip the state update.
                if (!partFile.renameTo(hopeTargetFile)) {
                    throw IOException("rename failed")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Runs only when the copy succeeded, so the item is marked downloaded afterwards.
        withContext(Dispatchers.Main) {
            SetDownloadedStateJob(position, item, adapter, null).invoke(this, null)
        }
    }

}
