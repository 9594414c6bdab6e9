/*
 * Lists a status folder and keeps files with a video extension that are larger than 5000 bytes,
 * newest first. It publishes them as VideoDataModel items to the view model's LiveData on the main
 * thread. On Android 11 and above, folderPath is read as a tree URI through DocumentFile; below
 * that, it is a plain file-system path. Each item's background and icon show whether a file with
 * the same name exists in the destination directory. A thrown error is printed and nothing more is
 * posted.
 */
package app.video

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import com.example.statussaver.fragments.dashboard.videos.VideosViewModel
import com.altevel.delta.status.saver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.util.MediaUtils
import java.io.File
import java.util.Locale

/**
 * A coroutine for loading videos from a specified folder.
 */
suspend fun loadVideosCoroutine(context: Context, folderPath: String?, model: VideosViewModel) {
    try {
        val statusArrayList = ArrayList<VideoDataModel>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 and above, use DocumentFile to access the directory
            val uri = Uri.parse(folderPath)
            val directory: DocumentFile? = DocumentFile.fromTreeUri(context, uri)
            val filesList = directory!!.listFiles().toList()

            // Files modified at times 300 and 100 come out as 300, then 100.
            val lastModifiedComparator = compareByDescending<DocumentFile> { it.lastModified() }
            val sortedFiles = filesList.sortedWith(lastModifiedComparator)

            val destinationPath = com.bumptech.glide.d_2.o()

            for (documentFile in sortedFiles) {
                // A name with no dot gives an empty extension, and a null name gives null.
                val extension = documentFile?.name?.let { it.substringAfterLast('.', "") }
                // The size test is strict, so a file of exactly 5000 bytes is left out.
                if (extension?.lowercase(Locale.ROOT) in MediaUtils.videoExtensions && documentFile.length() > 5000L) {
                    Log.e(model.tag, "video name: " + documentFile.name + " extension: " + extension)
                    val destinationFilePath = destinationPath + File.separator + documentFile.name
                    val isDownloaded = File(destinationFilePath).exists()

                    val downloadedBackground = if (isDownloaded) R.drawable.bg_item_downloaded else R.drawable.bg_item
                    val downloadIcon = if (isDownloaded) R.drawable.icon_download_done else R.drawable.download

                    // There is no java.io.File for a document, so the second argument is null; the
                    // older branch passes the File itself.
                    val statusDataModel = VideoDataModel(documentFile.uri, null, documentFile.name, downloadedBackground, downloadIcon)
                    statusArrayList.add(statusDataModel)
                }
            }
            // LiveData's value setter must be called on the main thread, hence the switch to Main.
            withContext(Dispatchers.Main) { model.liveData.value = statusArrayList }
        } else {
            // For Android 10 and below, use the traditional File API
            val directory = File(folderPath)
            val filesList: List<File>? = directory.listFiles()?.toList()
            val sortedFiles = filesList?.sortedWith(compareByDescending<File> { it.lastModified() })

            val destinationPath = com.bumptech.glide.d_2.o()

            if (sortedFiles != null) {
                for (file in sortedFiles) {
                    // File.extension is the text after the last dot, or empty if there is none.
                    if (file.extension.lowercase(Locale.ROOT) in MediaUtils.videoExtensions && file.length() > 5000L) {
                        Log.e(model.tag, "video name: " + file.name + " extension: " + file.extension)

                        val destinationFilePath = destinationPath + File.separator + file.name
                        val isDownloaded = File(destinationFilePath).exists()

                        val downloadedBackground = if (isDownloaded) R.drawable.bg_item_downloaded else R.drawable.bg_item
                        val downloadIcon = if (isDownloaded) R.drawable.icon_download_done else R.drawable.download

                        val statusDataModel = VideoDataModel(Uri.fromFile(file), file, file.name, downloadedBackground, downloadIcon)
                        statusArrayList.add(statusDataModel)

                        // The same list instance is posted after each match, so observers see it
                        // grow one video at a time.
                        withContext(Dispatchers.Main) { model.liveData.value = statusArrayList }
                    }
                }
            }
            // This final post also covers a folder that can't be listed or has no matches, and
            // publishes an empty list in those cases.
            withContext(Dispatchers.Main) { model.liveData.value = statusArrayList }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
