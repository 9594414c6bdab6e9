/*
 * Sends each editor toolbar tap to the fragment according to the fixed kind: drawing, emoji picker
 * or new text.
 */
package editing;

import android.view.View;

import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment;

/**
 * Toolbar of the image editor: kind 0 starts drawing, kind 1 opens the emoji picker, kind 2 opens
 * the text editor for a new text sticker.
 */
public final class EditingClickListener implements View.OnClickListener {
    public final EditingFragment fragment;
    public final int kind;

    public EditingClickListener(EditingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.setupDrawingMode();
                return;
            case 1:
                // With no binding, the emoji tap does nothing.
                if (fragment.getBinding() != null) {
                    fragment.getBinding().emojisLayout.setVisibility(View.VISIBLE);
                }
                return;
            default:
                // false asks for a new text sticker, unlike StickerListener's true for editing
                // one. Every kind above 1 comes here.
                fragment.showTextEditor(false);
        }
    }
}
