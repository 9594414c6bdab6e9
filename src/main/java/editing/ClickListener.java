/*
 * Handles two kinds of editor buttons in one listener. Kind 0 saves. The edited image is rendered
 * through EditingBitmapTask.editedBitmap, written by the fragment, indexed by the media scanner,
 * and then the editor closes. Kinds 1 to 3 set the brush width to 20 times the kind and recolour
 * the three brush cards so that only the chosen one has the accent colour.
 */
package editing;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.view.View;

import com.altevel.delta.status.saver.R;

import androidx.cardview.widget.CardView;

import app.binding.AbstractImageEditorBinding;

import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment;

/**
 * Save button and brush sizes of the image editor. Kind 0 (save) writes the edited image to the
 * save folder and closes the editor; kinds 1, 2 and 3 pick the 20, 40 and 60 px brush and
 * highlight its card.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final AbstractImageEditorBinding binding;
    public final EditingFragment fragment;

    public ClickListener(EditingFragment fragment, AbstractImageEditorBinding binding) {
        // The two-argument form always builds the save listener, kind 0.
        this(0, binding, fragment);
    }

    public ClickListener(int kind, AbstractImageEditorBinding binding, EditingFragment fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            save();
            return;
        }
        // Width is 20 × kind: kind 1 gives 20, kind 2 gives 40 and kind 3 gives 60. Any other kind
        // would give another width and highlight no card.
        binding.drawingView.setStrokeWidth(20 * kind);
        highlight(binding.brushSize20Card, kind == 1);
        highlight(binding.brushSize40Card, kind == 2);
        highlight(binding.brushSize60Card, kind == 3);
    }

    private void highlight(CardView card, boolean selected) {
        // Both colours are strings from the fragment. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        card.setCardBackgroundColor(Color.parseColor(selected ? fragment.getAccentColor() : fragment.getAccentColorTransparent()));
    }

    private void save() {
        Context context = fragment.getContext();
        // A fragment that is no longer attached has no context, so the tap is ignored and nothing
        // is saved.
        if (context == null) {
            return;
        }
        fragment.setViewState(1);
        String path = fragment.saveImageToFilesDirectory(context, EditingBitmapTask.editedBitmap(fragment, binding));
        // A null path means the image was not written. The user sees a toast and the editor stays
        // open with its edits.
        if (path == null) {
            ui.ActivityUtils.showToast(context, context.getString(R.string.image_not_saved));
            return;
        }
        // Asks the media scanner to index the new file so that gallery apps can list it.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        ui.ActivityUtils.showToast(context, context.getString(R.string.image_saved));
        // Reached only after a successful save.
        fragment.closeEditor(true);
    }
}
