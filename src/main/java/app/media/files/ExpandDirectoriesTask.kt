/*
 * Flattens a list of URIs so that each entry that resolves to a directory is followed by
 * everything found beneath it. Each URI is passed to d_2.p, and a non-null result is checked as a
 * file path. For a directory, the children are listed on the IO dispatcher, through
 * loadDocumentFiles on Android R and later or loadFileList below that. A fresh task is then
 * invoked on those children, so the recursion goes as deep as the folders do.
 */
package app.media.files

import android.content.Context
import android.net.Uri
import android.os.Build
import app.media.files.InstallHelper as StatusesViewModel
import app.media.files.InstallHelper.loadDocumentFiles
import app.media.files.InstallHelper.loadFileList
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExpandDirectoriesTask(
    private val list: ArrayList<Uri>,
    private val installHelper: StatusesViewModel,
    private val applicationContext: Context,
) {
    suspend operator fun invoke(): ArrayList<Uri> {
        val resultList = ArrayList<Uri>()
        // An empty input returns an empty list without resolving anything.
        if (list.isEmpty()) return resultList

        try {
            list.forEach { uri ->
                val uriPath = uri.run {
                    com.bumptech.glide.d_2.p(
                        applicationContext,
                        this
                    )
                }
                val isDirectory = uriPath != null && File(uriPath).isDirectory
                // The URI is added before it is expanded, so a directory comes before its own
                // contents; for a folder A holding b and c the result is A, b, c.
                resultList.add(uri)
                if (isDirectory) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        withContext(Dispatchers.IO) {
                            loadDocumentFiles(applicationContext, uri)
                        }.let { docRequest ->
                            if (docRequest.value.isNullOrEmpty()) return@forEach
                            resultList.addAll(
                                withContext(Dispatchers.IO) {
                                    ExpandDirectoriesTask(
                                        docRequest.value!!,
                                        installHelper,
                                        applicationContext
                                    )()
                                }
                            )
                        }
                    } else {
                        val unitValue = com.bumptech.glide.d_2.p(applicationContext, uri)
                            ?: return@forEach
                        withContext(Dispatchers.IO) {
                            loadFileList(installHelper, unitValue)
                        }.let { fileRequest ->
                            if (fileRequest.value.isNullOrEmpty()) return@forEach
                            resultList.addAll(
                                withContext(Dispatchers.IO) {
                                    ExpandDirectoriesTask(
                                        fileRequest.value!!,
                                        installHelper,
                                        applicationContext
                                    )()
                                }
                            )
                        }
                    }
                }
            }

        } catch (exception: Exception) {
            // Each level catches its own exceptions, so a failure stops only that level's loop;
            // entries added before it are still returned.
            exception.printStackTrace()
        }

        return resultList
    }
}
