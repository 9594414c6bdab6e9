package editing

import android.graphics.drawable.BitmapDrawable
import app.binding.AbstractImageEditorBinding
import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment

/**
 * Main-thread step of EditingBitmapLoader: shows the loaded image (fragment.savedBitmap) as the
 * sticker view's background, so strokes and stickers are drawn over it and
 * StickerView.createBitmap saves them together with the image.
 */
class EditingBitmapTask(
    private val fragment: EditingFragment,
    private val binding: AbstractImageEditorBinding
) {
    operator fun invoke() {
        val bitmap = fragment.savedBitmap ?: return
        binding.stickerView.background = BitmapDrawable(binding.stickerView.resources, bitmap)
    }
}
