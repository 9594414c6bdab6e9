/*
 * Keeps the binding so the adapter reaches the image and delete icon without looking the views up
 * again; binding.root is what the o1_2 constructor receives.
 */
package app.suggestions;

import androidx.recyclerview.widget.o1_2;

import app.binding.SavedPreviewItemBinding;

/** Row of the suggestion attachments list: the attached image and its delete icon. */
public final class SuggestionViewHolder extends o1_2 {
    public final SavedPreviewItemBinding binding;

    public SuggestionViewHolder(SavedPreviewItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
