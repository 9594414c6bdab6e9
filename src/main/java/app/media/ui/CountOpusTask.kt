/*
 * Counts non-empty .opus files in the view model's audio folder, stores the count in state.u, then
 * runs StorageCheckCoroutine on the main thread. Below SDK 30 it queries MediaStore by file path;
 * otherwise audioPath is parsed as a document URI and its children are listed.
 */
package app.media.ui

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import textutils.endsWithSuffix
import documents.MediaDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import xf.o_2 as ProgressCounter

internal class CountOpusTask(
    private val state: ProgressCounter,
    private val fragment: MediaFragment
) {
    suspend operator fun invoke() {
        val sdk = Build.VERSION.SDK_INT
        var total = 0
        if (sdk < 30) {
            val context = fragment.requireContext()
            // The trailing % matches any path that starts with audioPath, so files in subfolders
            // are counted too.
            val selectionArgs = arrayOf("${fragment.getAudiosViewModel().audioPath}%")
            val projection = arrayOf("_id", "_data", "date_added", "media_type")
            val cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                "_data like ?",
                selectionArgs,
                "date_added DESC"
            )
            cursor?.use { c ->
            val dataCol = c.getColumnIndexOrThrow("_data")
            while (c.moveToNext()) {
            val path = c.getString(dataCol)
            val file = File(path)
            // Zero-length and missing files are both skipped, since File.length() gives 0 for
            // each.
            if (file.length() <= 0L) continue
            if (!file.name.endsWithSuffix(".opus")) continue
            total++
            }
            }
        } else {
            // Without a context nothing is counted, and state.u is still set, to 0.
            fragment.getContext()?.let { context ->
                val folderPath = fragment.getAudiosViewModel().audioPath
                try {
                    val docFile = MediaDocument.fromUri(context.applicationContext, Uri.parse(folderPath))
                    for (child in docFile.children().iterator()) {
                        if (child.size() <= 0L) continue
                        val name = child.name() ?: continue
                        if (name.endsWithSuffix(".opus")) total++
                    }
                } catch (e: Exception) {
                    // A failure partway through the listing keeps the count reached so far.
                    e.printStackTrace()
                }
            }
        }
        state.u = total
        withContext(Dispatchers.Main) {
            StorageCheckCoroutine(state, fragment, null).invokeSuspend(Unit)
        }
    }
}
