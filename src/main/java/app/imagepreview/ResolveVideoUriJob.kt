/*
 * Starts a download of the model's URI through the fragment, passing the fragment's context cast
 * to HiltContextWrapper; each time the download callback runs it increments the shared counter.
 */
package app.imagepreview

import android.content.Context
import ef.HiltContextWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ResolveVideoUriJob(
    private val controller: ImagesFragment,
    private val request: ImageDataModel,
    private val callback: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Without a context nothing is downloaded and the counter stays unchanged.
        val videoContext: Context = controller.context ?: return
        val imageUrl = request.uri.toString()
        controller.downloadImage(
            videoContext as HiltContextWrapper, imageUrl, request
        ) { callback.element++ }
    }
}
