/*
 * Handles the editor's undo and close buttons in one listener by kind. Kinds 0 and 1 act on the
 * sticker view and the drawing view. Kind 2 leaves drawing mode, which hides the drawing controls
 * and shows the normal toolbar again. Any other kind hides the emoji layout.
 */
package editing;

import android.view.View;

import app.binding.AbstractImageEditorBinding;

/**
 * Undo and close buttons of the image editor: kind 0 removes the selected sticker, kind 1 undoes
 * the last stroke, kind 2 leaves drawing mode (the toolbar comes back), kind 3 closes the emoji
 * picker.
 */
public final class DrawingClickListener implements View.OnClickListener {
    public final AbstractImageEditorBinding binding;
    public final int kind;

    public DrawingClickListener(AbstractImageEditorBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Acts on whichever sticker the sticker view holds as current.
                binding.stickerView.removeCurrentSticker();
                return;
            case 1:
                // Undoes strokes on the drawing view only, not sticker changes.
                binding.drawingView.undo();
                return;
            case 2:
                // Drawing mode is turned off on both views, so neither keeps treating touches as
                // strokes.
                binding.drawingView.setDrawingMode(false);
                binding.stickerView.setDrawingMode(false);
                binding.stickerView.l(false);
                binding.addTextIcon.setVisibility(View.VISIBLE);
                binding.addStickerIcon.setVisibility(View.VISIBLE);
                binding.buttonBackground.setVisibility(View.VISIBLE);
                // The brush sizes, colour bar and done text are drawing-only controls, so they are
                // hidden again.
                binding.brushSizesLayout.setVisibility(View.GONE);
                binding.colorSeekBar.setVisibility(View.GONE);
                binding.drawingDoneText.setVisibility(View.GONE);
                // The two undo buttons are swapped: the general undo comes back, and the stroke
                // undo of kind 1 is hidden.
                binding.undoIcon.setVisibility(View.VISIBLE);
                binding.drawingUndoIcon.setVisibility(View.GONE);
                binding.saveEditingView.setVisibility(View.VISIBLE);
                binding.saveEditingImage.setVisibility(View.VISIBLE);
                binding.shareLayout.setVisibility(View.VISIBLE);
                return;
            default:
                // Every kind above 2 ends here, not only kind 3.
                binding.emojisLayout.setVisibility(View.GONE);
        }
    }
}
