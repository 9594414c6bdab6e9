/*
 * Waits three seconds, then dismisses the shared processing dialog if it is still showing, and
 * calls logActivityState on the fragment's activity, skipping that once the fragment has no
 * activity.
 */
package app.imagepreview

import app.dialog.ProcessingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okio.logActivityState
import kotlin.jvm.internal.Ref

class DismissDialogAfterDelay(
    private val dialogHolder: Ref.ObjectRef<ProcessingDialog?>,
    private val controller: ImagesFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(3000)
        // The holder is read only after the delay, so whichever dialog it holds by then is the one
        // dismissed.
        val randomDialog = dialogHolder.element
        if (randomDialog != null) {
            if (randomDialog.isShowing) {
                randomDialog.dismiss()
            }
        }
        val localActivity = controller.activity
        if (localActivity != null) {
            localActivity.logActivityState()
        }
    }

}
