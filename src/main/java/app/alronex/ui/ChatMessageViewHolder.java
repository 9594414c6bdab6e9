/*
 * Row holder for message items that keeps the SavedPreviewItemBinding it was built from, so
 * ChatMessageAdapter.g can reach the row's root and text views.
 */
package app.alronex.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SavedPreviewItemBinding;

public final class ChatMessageViewHolder extends RecyclerView.ViewHolder {
    public final SavedPreviewItemBinding binding;

    public ChatMessageViewHolder(SavedPreviewItemBinding savedPreviewItemBinding) {
        super(savedPreviewItemBinding.root);
        this.binding = savedPreviewItemBinding;
    }
}
