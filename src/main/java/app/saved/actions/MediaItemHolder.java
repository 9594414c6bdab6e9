/*
 * Holds a saved-preview row's binding, whose root becomes the item view, together with the Context
 * that VideoListAdapter uses to start Glide loads for the row.
 */
package app.saved.actions;

import android.content.Context;

import androidx.recyclerview.widget.o1_2;

import app.binding.SavedPreviewItemBinding;

import bc.k0_2;

// view holder for a saved preview item
public final class MediaItemHolder extends o1_2 {
    public final SavedPreviewItemBinding binding;
    public final Context context;

    public MediaItemHolder(SavedPreviewItemBinding binding, Context context) {
        super(binding.root);
        k0_2.n(context, "context");
        this.binding = binding;
        this.context = context;
    }
}
