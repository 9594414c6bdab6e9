/*
 * Puts the loaded image behind the sticker view and sets the view's shape to the image's
 * width-to-height ratio. That way strokes and stickers line up with the picture. The companion's
 * editedBitmap renders that view and scales the result back to the image's own pixel size. Saving,
 * sharing and reposting all use that result.
 */
package editing

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AbstractImageEditorBinding
import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment

/**
 * Main-thread step of EditingBitmapLoader: shows the loaded image (fragment.savedBitmap) as the
 * sticker view's background, so strokes and stickers are drawn over it and
 * StickerView.createBitmap saves them together with the image. The view takes the image's
 * proportions, so what is drawn on it maps onto the image.
 */
class EditingBitmapTask(
    private val fragment: EditingFragment,
    private val binding: AbstractImageEditorBinding
) {
    operator fun invoke() {
        // Does nothing when no image has been loaded yet.
        val bitmap = fragment.savedBitmap ?: return
        binding.stickerView.background = BitmapDrawable(binding.stickerView.resources, bitmap)
        (binding.stickerView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // For example, a 1080×1920 image gives "1080:1920", so the view keeps a 9:16 shape at
            // whatever size the layout gives it.
            it.dimensionRatio = "${bitmap.width}:${bitmap.height}"
            // The params are assigned back so the view is laid out again with the new ratio.
            binding.stickerView.layoutParams = it
        }
    }

    companion object {
        /** The edited image (image, strokes and stickers) at the size of the image loaded. */
        @JvmStatic
        fun editedBitmap(fragment: EditingFragment, binding: AbstractImageEditorBinding): Bitmap {
            // Rendered at the view's on-screen size, which usually differs from the image's pixel
            // size.
            val edited = binding.stickerView.createBitmap()
            // Without a loaded image, the render is returned at view size, unscaled.
            val image = fragment.savedBitmap ?: return edited
            // Scales back to the image's size with filtering, e.g. a 540×960 render becomes
            // 1080×1920 for a 1080×1920 image.
            return Bitmap.createScaledBitmap(edited, image.width, image.height, true)
        }
    }
}
