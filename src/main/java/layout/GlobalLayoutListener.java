/*
 * One-shot layout callback. At the first global layout the drawing view exists, so its brush
 * colour is synced from the colour bar. kind plays no part in onGlobalLayout.
 */
package layout;

import android.view.ViewTreeObserver;

import app.binding.AbstractImageEditorBinding;

/**
 * Runs once the editor's drawing view has been laid out: the brush takes the colour the colour
 * bar shows, and the listener removes itself. kind is the R8 lambda index (4).
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AbstractImageEditorBinding binding;
    public final int kind;

    public GlobalLayoutListener(AbstractImageEditorBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so later layout passes cannot reset a colour the user has
        // chosen since.
        binding.drawingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.drawingView.setColor(binding.colorSeekBar.getColor());
    }
}
