/*
 * Holds two image views and a toolbar together so dialog code can pass them around as one
 * immutable object.
 */
package ui.holder;

import android.widget.ImageView;

import androidx.appcompat.widget.r_2;

public final class DialogButtonViews {
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final r_2 toolbar;

    public DialogButtonViews(ImageView primaryImage, ImageView secondaryImage, r_2 toolbar) {
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.toolbar = toolbar;
    }
}
