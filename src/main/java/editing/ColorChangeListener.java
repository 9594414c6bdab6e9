/*
 * Sends the colour picked on a ColorSeekBar either to the brush or to the text input, according to
 * the fixed kind.
 */
package editing;

import app.binding.AbstractImageEditorBinding;

import com.divyanshu.colorseekbar.ColorSeekBar;

/**
 * Colour bars of the image editor: kind 0 sets the brush colour, kind 1 the colour of the text
 * being written.
 */
public final class ColorChangeListener implements ColorSeekBar.OnColorChangeListener {
    public final AbstractImageEditorBinding binding;
    public final int kind;

    public ColorChangeListener(AbstractImageEditorBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onColorChangeListener(int color) {
        // Every kind other than 0 recolours the text input, not only kind 1.
        if (kind == 0) {
            binding.drawingView.setColor(color);
        } else {
            // This changes the input's colour, and TextEditorListener reads it back with
            // getCurrentTextColor for the sticker it builds.
            binding.addTextLayout.textInput.setTextColor(color);
        }
    }
}
