/*
 * Decodes the image named by the fragment's imageToEdit argument into a bitmap through Glide,
 * stores it on the fragment, then runs EditingBitmapTask on the main thread with the same fragment
 * and binding, so invoke belongs on a background coroutine.
 */
package editing

import com.bumptech.glide.Glide
import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment
import app.binding.AbstractImageEditorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditingBitmapLoader(
    private val fragment: EditingFragment,
    private val binding: AbstractImageEditorBinding
) {

    suspend operator fun invoke() {
        val bitmapRequest = Glide.with(fragment.requireContext())
            .asBitmap()
            .load(fragment.arguments?.getString("imageToEdit"))
            .submit()

        // Blocks until the image is decoded
        fragment.savedBitmap = bitmapRequest.get()
        withContext(Dispatchers.Main) {
            EditingBitmapTask(
                fragment = fragment,
                binding = binding
            )()
        }
    }
}
