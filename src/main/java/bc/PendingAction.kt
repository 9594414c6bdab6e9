@file:JvmName("PendingAction")

package bc

/**
 * What the video screen still has to do once the messenger it asked the user to install is
 * there; null when nothing waits.
 */
var pendingAction: Any? = null
