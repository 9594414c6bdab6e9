/*
 * Calls SavedAdapter.openStatus with the item's URI string as its path, then runs the holder's
 * performOpen on the main thread.
 */
package app.media.ui

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenStatusTask(
    private val statusRef: ItemHolder,
    private val host: SavedAdapter,
    private val model: AudioItem
) {
    suspend operator fun invoke() {
        // This cast throws ClassCastException unless the adapter holds an Activity context.
        val ctx = host.context as Activity
        SavedAdapter.openStatus(
            ctx,
            absolutePath = model.uri.toString(),
            model = model
        )
        withContext(Dispatchers.Main) {
            statusRef.performOpen(host, model)
        }
    }
}
