/*
 * Scans the status folder of one of two messaging apps and emits the media files that pass a type
 * and size filter, as a single list. Above API 29 it walks a DocumentFile tree reached from the
 * first persisted tree grant. At API 29 or lower it lists a java.io.File directory under external
 * storage. asFlow wraps collect in a cold flow, so every collection rescans storage.
 */
package app.settings.tasks

import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import model.status.Status as StatusItem
import app.saver.StatusPaths
import eg.O0
import eg.u0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import java.io.File

class StatusFileFlow(private val context: Context, private val sourceType: Int) {

    fun asFlow(): Flow<ArrayList<StatusItem>> = flow { this@StatusFileFlow.collect(this) }

    // sourceType 1 reads WhatsApp statuses, any other value WhatsApp Business statuses
    suspend fun collect(flowCollector: FlowCollector<ArrayList<StatusItem>>) {
        val list = ArrayList<StatusItem>()
        val sdkInt = Build.VERSION.SDK_INT



        if (sdkInt > 29) {
            val contentResolver = context.contentResolver
            val grantedUris = contentResolver.persistedUriPermissions

            // A persisted URI grant must exist, and the first one is taken as the root. An empty
            // grant list, or a URI that gives no DocumentFile, throws here.
            val rootFile = DocumentFile.fromTreeUri(context, grantedUris[0].uri)!!


            // If any folder along the chain is missing, the result is null and nothing is added,
            // so an empty list is still emitted.
            val targetFile =
                if (sourceType == 1) {
                    rootFile
                        .findFile("com.whatsapp")
                        ?.findFile("WhatsApp")
                        ?.findFile("Media")
                        ?.findFile(".Statuses")
                } else {
                    rootFile
                        .findFile("com.whatsapp.w4b")
                        ?.findFile("WhatsApp Business")
                        ?.findFile("Media")
                        ?.findFile(".Statuses")
                }

            targetFile?.listFiles()?.let { files ->
                files.forEach { file ->
                    if (file.name?.u0(".nomedia") != true) {

                        val extension = file.name?.O0()
                        val mp4 = file.name?.O0()
                            ?.u0("mp4") == true
                        val opus = file.name?.O0()
                            ?.u0("opus") == true
                        // Size in KB
                        val size = file.length() / 1024
                        // && binds tighter than ||, so jpg needs at least 1 KB, mp4 at least 100
                        // KB and opus any size; other extensions are dropped. Integer division
                        // means a 1023-byte jpg gives 0 and is dropped, while a 102400-byte mp4
                        // gives 100 and is kept.
                        if (extension == "jpg" && size >= 1 || extension == "mp4" && size >= 100 || extension == "opus") {
                            // Entries from the tree keep the DocumentFile in the second slot and
                            // leave the File slot null.
                            list.add(
                                StatusItem(
                                    null,
                                    file,
                                    mp4,
                                    opus
                                )
                            )
                        }
                    }
                }
            }
        } else {

            val file = StatusPaths.waStatusDir
            val statusPath = try {
                val root =
                    Environment.getExternalStorageDirectory()?.toString()
                val subPath = if (sourceType == 1) {
                    if (sdkInt > 29) {
                        "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                    } else {
                        "/WhatsApp/Media/.Statuses"
                    }
                } else {
                    if (sdkInt > 29) {
                        "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                    } else {
                        "/WhatsApp Business/Media/.Statuses"
                    }
                }
                "$root$subPath"
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }



            // listFiles returns null for a missing or unreadable directory, and then nothing is
            // added.
            File(statusPath).listFiles()?.forEach {

                if (!it.name.u0(".nomedia")) {

                    val extension =
                        it.name.O0()
                    val mp4 = it.name.O0()
                        .u0("mp4")
                    val opus = it.name.O0()
                        .u0("opus")
                    // Size in KB
                    val size = it.length() / 1024
                    if (extension == "jpg" && size >= 1 || extension == "mp4" && size >= 100 || extension == "opus") {
                        // Entries from the legacy branch hold the File in the first slot and null
                        // for the DocumentFile, using the same filter as above.
                        list.add(StatusItem(it, null, mp4, opus))
                    }


                }


            }
        }
        // Emitted once after either branch, even when the list is empty.
        flowCollector.emit(list)
    }
}
