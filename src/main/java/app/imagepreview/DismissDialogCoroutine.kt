package app.imagepreview

import android.app.Activity
import app.ui.MultiAdapter
import app.dialogs.ImagesDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okio.x_2

// Coroutine that closes the adapter's dialog after three seconds
fun dismissDialog(imageAdapter: MultiAdapter): suspend CoroutineScope.() -> Unit = {
    delay(3000)
    if ((imageAdapter.owner as ImagesDialog?)?.isShowing == true) {
        (imageAdapter.owner as ImagesDialog?)?.dismiss()
    }
    x_2.e0(imageAdapter.source as Activity)
}
