/*
 * View holder that keeps the preview item binding and a context, passing the binding's root view
 * to its superclass.
 */
package app.video;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SavedPreviewItemBinding;

import runtime.Intrinsics;

public final class ThumbnailViewHolder extends androidx.recyclerview.widget.o1_2 {
    public final SavedPreviewItemBinding binding;
    public final Context context;

    public ThumbnailViewHolder(SavedPreviewItemBinding savedPreviewItemBinding, Context context) {
        super(savedPreviewItemBinding.root);
        // Only the context is null-checked; the binding is dereferenced in super.
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = savedPreviewItemBinding;
        this.context = context;
    }
}
