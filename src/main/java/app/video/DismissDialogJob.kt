/*
 * Waits three seconds, then dismisses the dialog held in the caller's shared ObjectRef if it is
 * showing. It calls x_2.e0 only while the fragment still has an activity.
 */
package app.video

import app.dialog.ProcessingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okio.x_2

class DismissDialogJob(
    private val fragment: VideosFragment,
    private val dialogHolder: Ref.ObjectRef<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(3000L)
        // The shared element must be a ProcessingDialog or null, or this cast throws.
        val dlg = dialogHolder.element as ProcessingDialog?
        if (dlg?.isShowing == true) {
            (dialogHolder.element as ProcessingDialog?)?.dismiss()
        }
        fragment.activity?.let { act -> x_2.e0(act) }
    }
}
