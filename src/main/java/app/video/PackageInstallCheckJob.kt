/*
 * Loads videos only if the fragment's packageName is installed. Otherwise it stores a
 * PreviewCallback in the shared pendingAction, so that callback can run later.
 */
package app.video

import android.content.pm.PackageManager
import bc.pendingAction
import ef.HiltContextWrapper
import kotlinx.coroutines.CoroutineScope
import app.video.PreviewCallback as VideosFragmentAction

class PackageInstallCheckJob(private val fragment: VideosFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val ctx = fragment.context ?: return
        val pkg = fragment.packageName
        // getPackageInfo throws NameNotFoundException for an absent package, which maps to false.
        val installed = try {
            ctx.packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
        if (installed) {
            val model = fragment.videosViewModel
            val context = fragment.context ?: return
            // The cast throws if the context is not a HiltContextWrapper.
            model.loadVideos(context as HiltContextWrapper, fragment.statusDirectory)
        } else {
            // Remembered so it can run once the user comes back after installing the package
            pendingAction = VideosFragmentAction(fragment, 0)
        }
    }
}
