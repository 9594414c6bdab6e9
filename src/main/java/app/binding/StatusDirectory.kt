@file:JvmName("StatusDirectory")

package app.binding

import android.content.Context

/** The folder saved statuses are kept in (the app's save folder), for the saved screen. */
fun Context.statusDirectory(): String? = utils.AppUtils.getSaveFolder(this)
