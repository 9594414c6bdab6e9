/*
 * Shows a non-cancelable spinner dialog (style 0) on the fragment's context, runs the
 * SaveStatusesToMediaStore job on Dispatchers.IO as a child of the receiver scope, and waits for
 * it to finish.
 */
package app.settings.tasks

import android.app.ProgressDialog
import com.example.statussaver.fragments.dashboard.setting.SettingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsWaitDialogWithFragment(private val fragment: SettingFragment) {
    suspend fun CoroutineScope.run() {
        val progressDialog = ProgressDialog(fragment.requireContext())
        progressDialog.setMessage("Please wait")
        progressDialog.setProgressStyle(0)
        progressDialog.show()
        progressDialog.setCancelable(false)
        val copyToGalleryJob = launch(
            Dispatchers.IO,
            block = SaveStatusesToMediaStore(fragment, null) as suspend CoroutineScope.() -> Unit
        )
        // Dismissal must come after join, or the dialog would close at once.
        copyToGalleryJob.join()
        progressDialog.dismiss()
    }


}
