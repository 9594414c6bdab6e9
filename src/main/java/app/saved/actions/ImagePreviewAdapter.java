/*
 * Supplies a RecyclerView with one zoomable preview page per entry in a list of ImageDataModel
 * items. i() inflates item_preview_image into an ImagePreviewHolder, and g() loads the item's uri
 * into that holder's preview view through Glide. a() returns the list size as the item count.
 */
package app.saved.actions;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.q0_2;

import app.imagepreview.ImageDataModel;

import bc.k0_2;

import com.altevel.delta.status.saver.R;

import java.util.List;

public final class ImagePreviewAdapter extends q0_2 {

    /**
     * The constructor stores the caller's list itself, not a copy. g() casts each entry to
     * ImageDataModel, so any other element type throws ClassCastException at bind time.
     */
    public final List items;

    public ImagePreviewAdapter(List imageUrls) {
        k0_2.n(imageUrls, "imageUrls");
        this.items = imageUrls;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void g(o1_2 holder, int position) {
        ImagePreviewHolder imagePreviewHolder = (ImagePreviewHolder) holder;


     ImageDataModel item = (ImageDataModel) this.items.get(position);


        Uri uri = item.uri;

        // Loads the item's uri into the holder's ZoomageView through Glide, replacing whatever
        // image the recycled holder showed before.
        com.bumptech.glide.b_2.f(imagePreviewHolder.a).k(uri).E(imagePreviewHolder.previewImage);
    }






    @Override
    public final o1_2 i(RecyclerView recyclerView, int viewType) {
        k0_2.n(recyclerView, "parent");
        // Passes false so that the RecyclerView, not the inflater, attaches the item view to the
        // parent.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_preview_image, recyclerView, false);
        k0_2.m(inflate, "itemView");
        return new ImagePreviewHolder(inflate);
    }


}
