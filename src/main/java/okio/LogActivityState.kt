/*
 * Writes one debug line under the ActivityState tag with the activity's class name and both
 * lifecycle flags.
 */
package okio

import android.app.Activity
import android.util.Log

/** Writes the activity's state (finishing, destroyed) to the log. */
fun Activity.logActivityState() {
    Log.d("ActivityState", "${javaClass.simpleName}: finishing=$isFinishing destroyed=$isDestroyed")
}
