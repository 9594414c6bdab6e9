package app.video

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A coroutine to scan for videos in the specified directory.
 */
suspend fun startScanCoroutine(context: Context, path: String?, callback: (Boolean) -> Unit) {
    // Scanning does file and provider I/O, so it is moved off the caller's thread; the callback
    // still returns on the main thread.
    withContext(Dispatchers.IO) { scanVideosCoroutine(context, path, callback) }
}
