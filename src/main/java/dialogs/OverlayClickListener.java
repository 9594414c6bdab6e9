/*
 * A click listener whose onClick does nothing for any kind, so the view it is set on consumes the
 * tap without any action.
 */
package dialogs;

import android.view.View;

/**
 * Click listener of the dashboard's cover overlay: the overlay is shown while another screen is
 * being opened over the dashboard, and its clicks are taken here so nothing under it reacts.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final int kind;

    public OverlayClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
