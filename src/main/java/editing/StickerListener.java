/*
 * Listens to sticker view events and acts on only one of them. A double tap on a text sticker
 * reopens the text editor in edit mode. Every other event, and a double tap on any other kind of
 * sticker, does nothing.
 */
package editing;

import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import ze.TextSticker;

/**
 * Sticker events of the image editor: a double-tapped text sticker is opened in the text editor
 * to be changed; the other events need nothing.
 */
public final class StickerListener implements StickerView.OnStickerOperationListener {
    public final EditingFragment fragment;

    public StickerListener(EditingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        // Only text stickers have text to edit, so other sticker types ignore the double tap.
        if (sticker instanceof TextSticker) {
            // true asks for the editing path, the counterpart of EditingClickListener's false for
            // a new sticker.
            fragment.showTextEditor(true);
        }
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
    }

    @Override
    public void onStickerTouchedDown(Sticker sticker) {
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
    }
}
