/*
 * Loads the top-level entries for uriString on the IO dispatcher and hands one StatusResult to
 * installHelper.statuses through i. Android R and later parse the string into a Uri for
 * loadDocumentFiles, while older versions pass the raw string to loadFileList. A null or empty
 * listing yields a message result. Otherwise the ordinal of handleLoadType decides whether the
 * entries go straight to processStatuses or are first flattened by ExpandDirectoriesTask. The
 * processed list is wrapped in a StorageModel whose first argument is null.
 */
package app.media.files

import android.content.Context
import android.net.Uri
import android.os.Build
import app.media.files.InstallHelper as StatusesViewModel
import app.media.files.InstallHelper.loadDocumentFiles
import app.media.files.InstallHelper.loadFileList
import app.media.result.StatusResult
import com.example.statussaver.statuses.model.StorageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.EnumOrdinals

class LoadStatusesTask(
    private val installHelper: StatusesViewModel,
    private val applicationContext: Context,
    private val uriString: String,
    private val handleLoadType: Int,
    private val filterTypeMode: Int,
    private val sortingMode: Int,
    private val storageStatusCount: Int,
) {
    suspend operator fun invoke() {

        // Taken once, so that every branch below reports to the same target.
        val callbackResult = installHelper.statuses

        val rawData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val parsedUri = Uri.parse(uriString)
            withContext(Dispatchers.IO) { loadDocumentFiles(applicationContext, parsedUri) }
        } else {
            withContext(Dispatchers.IO) { loadFileList(installHelper, uriString) }
        }

        if (rawData.value.isNullOrEmpty()) {
            callbackResult.i(StatusResult("No data found."))
        } else {
            // Any ordinal other than 0 or 1 sends no result at all.
            when (EnumOrdinals.ordinal(handleLoadType)) {
                0 -> {
                    callbackResult.i(
                        StatusResult(
                            StorageModel(
                                null,
                                installHelper.processStatuses(
                                    rawData.value!!, applicationContext, filterTypeMode, sortingMode, storageStatusCount
                                )
                            )
                        )
                    )
                }
                // Directories are expanded recursively before processing, so processStatuses
                // receives each folder followed by its contents.
                1 -> {
                    withContext(Dispatchers.IO) {
                        ExpandDirectoriesTask(rawData.value!!, installHelper, applicationContext)()
                    }.let { expandedData ->
                        callbackResult.i(
                            StatusResult(
                                StorageModel(
                                    null,
                                    installHelper.processStatuses(
                                        expandedData, applicationContext, filterTypeMode, sortingMode, storageStatusCount
                                    )
                                )
                            )
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}
