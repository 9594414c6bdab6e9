/*
 * Gates view clicks with one timestamp shared by every view, so a click passed on any view blocks
 * clicks on all views for a second.
 */
package utils

import android.os.SystemClock
import android.view.View

/** Time of the last click let through by [onAppClick]. */
private var lastAppClickTime = 0L

/** Runs [action] on a click of this view, at most once a second. */
fun View.onAppClick(action: () -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // For example, a click at 1500 ms after one let through at 800 ms is dropped, and one at
        // 1800 ms runs.
        if (now - lastAppClickTime >= 1000L) {
            lastAppClickTime = now
            action()
        }
    }
}
