/*
 * Keeps the URIs that pass the load-type and file-type rules, then hands the kept URIs to
 * FileSortingTask on the IO dispatcher. Directories are kept only when handleLoadType is not 2 and
 * filterTypeMode equals 5. Other entries are kept only when handleLoadType is 1 and matchesFilter
 * accepts them.
 */
package app.media.files

import android.content.Context
import android.net.Uri
import app.media.files.InstallHelper as StatusesViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.EnumOrdinals

class FilterStatusesTask(
    private val uris: ArrayList<Uri>,
    private val installHelper: StatusesViewModel,
    private val applicationContext: Context,
    private val sortingMode: Int,
    private val handleLoadType: Int,
    private val filterTypeMode: Int
) {
    suspend operator fun invoke(): ArrayList<Uri> {

        val resultList = ArrayList<Uri>()

        uris.forEach { uri ->
            val path = uri.run {
                com.bumptech.glide.d_2.p(
                    applicationContext,
                    this
                )
            }
            // A null result from d_2.p counts as not a directory, so that URI goes through the
            // file rules instead.
            val isDirectory = path?.let { File(it).isDirectory } ?: false
            if (isDirectory) {
                // Directories are only kept for filter mode 5
                if (handleLoadType == 2 || filterTypeMode != 5) return@forEach

            } else if (handleLoadType != 1) return@forEach

            else if (!matchesFilter(uri)) return@forEach
            resultList.add(uri)
        }

        // The sort task returns a new sorted list, and that list is what reaches the caller.
        val sortedList = withContext(Dispatchers.IO) {
            FileSortingTask(
                applicationContext, sortingMode,
                resultList
            )() as ArrayList<Uri>
        }

        return sortedList
    }

    fun matchesFilter(uri: Uri): Boolean {
        // The mode is first mapped through EnumOrdinals.ordinal; ordinal 3 and any unlisted value
        // match nothing.
        return when (EnumOrdinals.ordinal(filterTypeMode)) {
            0 -> installHelper.getFileName(uri, applicationContext)?.endsWith(".mp4") ?: false
            // A non-null file name is required here, but the suffix is tested on the URI string,
            // so a URI ending in .opus passes whatever the name is.
            1 -> installHelper.run {
                getFileName(
                    uri,
                    applicationContext
                )?.let { uri.toString().endsWith(".opus") } ?: false
            }

            2 -> installHelper.getFileName(uri, applicationContext)?.let { name ->
                name.endsWith(".jpg") || uri.toString().endsWith(".jpeg")
            } ?: false

            4 -> uri.toString().run {
                endsWith(".opus") || endsWith(".jpg") || endsWith(".jpeg") || endsWith(".mp4")
            }

            else -> false
        }
    }
}
