package app.video

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.util.MediaUtils
import java.io.File
import java.util.Locale

/**
 * A coroutine to scan for videos and check if they meet certain conditions.
 */
suspend fun scanVideosCoroutine(context: Context, uri: String?, callback: (Boolean) -> Unit) {
    // Any failure, including a null tree from fromTreeUri or an unparsable uri, is only printed,
    // and the callback is then never invoked.
    try {
        val hasVideo: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 and above, use DocumentFile to access the directory
            val directory: DocumentFile? = DocumentFile.fromTreeUri(context, Uri.parse(uri))
            // A match needs a listed video extension, compared in lower case, and a length above
            // 5000 bytes, so empty or tiny files never count.
            hasVideo = directory!!.listFiles().any { doc ->
                val extension = doc?.name?.let { it.substringAfterLast('.', "") }
                // A null entry counts as zero bytes and so never matches.
                val fileSize = doc?.length() ?: 0L
                extension?.lowercase(Locale.ROOT) in MediaUtils.videoExtensions && fileSize > 5000L
            }
            // The result is delivered on the main thread, whatever this coroutine was started on.
            withContext(Dispatchers.Main) { callback(hasVideo) }
        } else {
            // For Android 10 and below, use the traditional File API
            val directory = File(uri)
            val files = directory.listFiles()
            // Nothing is reported when the directory can't be listed
            if (files != null) {
                // Same rule as the tree branch: video extension and more than 5000 bytes.
                hasVideo = files.any { file ->
                    val extension = file.extension.lowercase(Locale.ROOT)
                    val fileSize = file.length()
                    extension in MediaUtils.videoExtensions && fileSize > 5000L
                }
                withContext(Dispatchers.Main) { callback(hasVideo) }
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
