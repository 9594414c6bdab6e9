/*
 * Waits three seconds, dismisses the dialog, then calls x_2.e0 with the adapter's context, which
 * must be an Activity.
 */
package app.media.ui

import android.app.Activity
import app.dialog.ProcessingDialog
import kotlinx.coroutines.delay
import okio.x_2

internal class DelayedDismissTask(
    private val dialog: ProcessingDialog,
    private val host: SavedAdapter
) {
    suspend operator fun invoke() {
        delay(3_000)
        dialog.dismiss()
        x_2.e0(host.context as Activity)
    }
}
