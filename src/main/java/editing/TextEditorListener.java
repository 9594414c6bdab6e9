/*
 * Runs when the text panel is confirmed. It reads the typed text and its current colour, then
 * either changes the selected text sticker or adds a new one. After that it always clears and
 * hides the panel and the keyboard, whether or not a sticker was made.
 */
package editing;

import android.view.View;

import app.binding.AbstractImageEditorBinding;
import app.binding.ColorPickerBinding;

import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment;
import com.xiaopo.flying.sticker.StickerView;

import ze.TextSticker;

/**
 * Done button of the editor's text panel: the typed text, in the chosen colour, becomes a new text
 * sticker, or replaces the text of the sticker being edited; then the panel closes.
 */
public final class TextEditorListener implements View.OnClickListener {
    public final ColorPickerBinding textBinding;
    public final boolean editText;
    public final EditingFragment fragment;

    public TextEditorListener(ColorPickerBinding textBinding, boolean editText, EditingFragment fragment) {
        this.textBinding = textBinding;
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AbstractImageEditorBinding binding = fragment.getBinding();
        // Text and colour are read before the input is cleared below, since clearing would lose
        // them.
        String text = textBinding.textInput.getText().toString();
        int color = textBinding.textInput.getCurrentTextColor();
        // Text that is empty or only spaces makes no sticker, but the panel still closes.
        if (binding != null && !text.trim().isEmpty()) {
            StickerView stickerView = binding.stickerView;
            // In edit mode with no text sticker selected, a new sticker is added instead, so the
            // typed text is not lost.
            if (editText && stickerView.getCurrentSticker() instanceof TextSticker) {
                ((TextSticker) stickerView.getCurrentSticker()).setText(text).setTextColor(color).resizeText();
                // The sticker was changed in place, so the view is told to redraw to show the new
                // text.
                stickerView.invalidate();
            } else {
                stickerView.addSticker(new TextSticker(view.getContext()).setText(text).setTextColor(color).resizeText());
            }
        }
        // Cleared so the next time the panel opens it starts empty.
        textBinding.textInput.setText("");
        textBinding.root.setVisibility(View.GONE);
        fragment.hideKeyboard();
        // Without a binding there is no sticker view, so this last step is skipped.
        if (binding != null) {
            binding.stickerView.l(false);
        }
    }
}
