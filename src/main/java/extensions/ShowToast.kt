/*
 * Extension form for Kotlin callers; the receiver is passed on as the context.
 */
package extensions

import android.content.Context

/** Shows [message] in a short toast. */
fun Context.showToast(message: String) {
    ui.ActivityUtils.showToast(this, message)
}
