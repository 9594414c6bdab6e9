/*
 * Fills the fragment's saved item list from the status directory, choosing the source by Android
 * version. Below API 30 it lists the directory's files directly; from API 30 it queries the media
 * store, through the given folder URI when a filter is set, or through the image, video and audio
 * collections when none is. On that path the list is replaced on Main before an adapter refresh,
 * and an empty state update runs last unless an early return skipped it.
 */
package app.saved.actions

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View

import com.example.statussaver.fragments.dashboard.saved.SavedFragment

import app.activity.HostActivity
import app.binding.statusDirectory

import app.extensions.containsText
import app.extensions.sortFiles

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

internal suspend fun SavedFragment.loadSavedMediaFiles(
    nameFilter: String,
    extensionFilter: String,
    folderUri: Uri?
) {
    when {
        Build.VERSION.SDK_INT < 30 -> {
            // On this path the list is cleared and filled on whatever dispatcher called the
            // function, not on Main.
            savedItems.clear()
            try {
                context?.let { ctx ->
                    val statusDir = ctx.statusDirectory()
                    if (statusDir != null) {
                        val rootFolder = File(statusDir)
                        if (rootFolder.exists()) {
                            // listFiles gives null for an unreadable folder or a non-directory,
                            // and the safe calls then add nothing.
                            val fileList = rootFolder.listFiles()
                            fileList?.sortFiles()
                            fileList?.forEach { file ->
                                if (file.length() > 0) {
                                    val fileUri = Uri.fromFile(file)
                                    val fileName = file.name
                                    // A file is kept when its name matches either filter; the
                                    // explicit check for both filters being empty admits every
                                    // file when no filtering was asked for.
                                    if (fileName.containsText(nameFilter) || fileName.containsText(
                                            extensionFilter
                                        ) || (nameFilter == "" && extensionFilter == "")
                                    ) {
                                        // Only names containing .mp4 count as video, and the
                                        // visibility constant chosen from that is stored as the
                                        // item's type.
                                        val isVideoFile: Boolean = fileName.containsText(".mp4")
                                        val type = if (isVideoFile) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                        val thumbnailSource = SavedFragment.thumbnailFor(fileUri.toString())
                                        val path = file.absolutePath
                                        savedItems.add(
                                            SavedDataModel(
                                                fileUri, fileUri, path, isVideoFile, type,
                                                thumbnailSource
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ex: Throwable) {
                // A failure while listing stops filling the list, leaving the items added so far,
                // and only its stack trace is printed.
                ex.printStackTrace()
            }
        }

        else -> {
            val statusDirectoryPaths = context?.statusDirectory()
            // A non-empty name or extension filter switches to the single query against folderUri.
            val loadSpecificFile = nameFilter.isNotEmpty() || extensionFilter.isNotEmpty()

            if (loadSpecificFile) {
                // Each missing value returns at once, skipping the list update and the final empty
                // state job as well.
                val ctx = context ?: return
                val paths = statusDirectoryPaths ?: return
                val uri = folderUri ?: return
                val allStatuses = SavedFragment.queryMediaFiles(
                    ctx as HostActivity, paths, uri,
                    nameFilter, extensionFilter
                )
                // The list is refilled on Main, where the adapter reads it, before the refresh.
                withContext(Dispatchers.Main) {
                    savedItems.clear()
                    savedItems.addAll(allStatuses)
                    AdapterRefreshJob(this@loadSavedMediaFiles, null).invokeSuspend(Unit)
                }
            } else {
                val ctx = context ?: return
                val statusDirectory = statusDirectoryPaths ?: return
                val images = SavedFragment.queryMediaFiles(
                    ctx as HostActivity, statusDirectory, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    nameFilter, extensionFilter
                )
                // context is read again before each query, so a fragment detached between queries
                // stops the load before the list is touched.
                val ctx1 = context ?: return
                val videos = SavedFragment.queryMediaFiles(
                    ctx1 as HostActivity, statusDirectory,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, nameFilter, extensionFilter
                )
                val ctx2 = context ?: return
                val audios = SavedFragment.queryMediaFiles(
                    ctx2 as HostActivity, statusDirectory, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    nameFilter,
                    extensionFilter
                )
                withContext(Dispatchers.Main) {
                    savedItems.clear()
                    // With no filter the list holds images, then videos, then audio, in query
                    // order.
                    savedItems.addAll(images)
                    savedItems.addAll(videos)
                    savedItems.addAll(audios)
                    AdapterRefreshJobB(this@loadSavedMediaFiles, null).invokeSuspend(Unit)
                }
            }
        }
    }

    withContext(Dispatchers.Main) {
        EmptyStateUpdateJob(this@loadSavedMediaFiles, null).invokeSuspend(Unit)
    }
}
