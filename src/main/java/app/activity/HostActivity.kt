package app.activity

/**
 * The context the saved-media loader is handed: a Hilt fragment's context is the component's
 * context wrapper, not the activity itself.
 */
typealias HostActivity = ef.HiltContextWrapper
