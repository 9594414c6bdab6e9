/*
 * Inflates one saved-preview list item and wraps its ConstraintLayout root together with a
 * zoomable preview image and a video icon. Each required child is looked up in turn, and the first
 * one missing ends construction with an exception that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jsibbold.zoomage.ZoomageView;
import com.altevel.delta.status.saver.R;

import consent.ConsentFlags;
import androidx.viewbinding.ViewBinding;

public final class SavedPreviewItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View videoIcon;
    public final View previewImage;

    /**
     * Parameter order is videoIcon then previewImage, the reverse of the typed constructor below.
     */
    public SavedPreviewItemBinding(ConstraintLayout constraintLayout, View view, View view2, int variant) {
        this.root = constraintLayout;
        this.videoIcon = view;
        this.previewImage = view2;
    }

    public SavedPreviewItemBinding(ConstraintLayout constraintLayout, ZoomageView zoomageView, ImageView imageView) {
        this.root = constraintLayout;
        this.previewImage = zoomageView;
        this.videoIcon = imageView;
    }

    public static SavedPreviewItemBinding inflateSavedPreview(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Inflated against the RecyclerView for its layout parameters but not attached, as a list
        // adapter needs.
        View view = layoutInflater.inflate(R.layout.saved_preview_item, recyclerView, false);
        // id tracks the child being checked, so the exception names previewImage or videoIcon,
        // whichever lookup returned null first.
        int id = R.ViewIds.previewImage;
        ZoomageView zoomageView = (ZoomageView) ConsentFlags.findChildViewById(view, R.ViewIds.previewImage);
        if (zoomageView != null) {
            id = R.ViewIds.videoIcon;
            ImageView imageView = (ImageView) ConsentFlags.findChildViewById(view, R.ViewIds.videoIcon);
            if (imageView != null) {
                // The root is cast to ConstraintLayout; the ZoomageView becomes previewImage and
                // the ImageView becomes videoIcon.
                return new SavedPreviewItemBinding((ConstraintLayout) view, zoomageView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
