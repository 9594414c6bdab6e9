/*
 * Keeps a page's item view and looks up its imageViewPreview child once, cast to ZoomageView, so
 * each bind reuses the same view.
 */
package app.saved.actions;

import android.view.View;

import androidx.recyclerview.widget.o1_2;

import bc.k0_2;

import com.jsibbold.zoomage.ZoomageView;
import com.altevel.delta.status.saver.R;

// view holder
public final class ImagePreviewHolder extends o1_2 {
    public final ZoomageView previewImage;

    public ImagePreviewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.imageViewPreview);
        k0_2.m(findViewById, "itemView.findViewById(R.id.imageViewPreview)");
        // Throws ClassCastException if the layout's imageViewPreview is not a ZoomageView.
        this.previewImage = (ZoomageView) findViewById;
    }
}
