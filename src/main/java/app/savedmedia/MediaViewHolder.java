/*
 * Holds the inflated VideoItemBinding of one media row and passes its root view to the base
 * holder.
 */
package app.savedmedia;

import androidx.recyclerview.widget.o1_2;

import app.binding.VideoItemBinding;

public final class MediaViewHolder extends o1_2 {
    public final VideoItemBinding binding;

    public MediaViewHolder(VideoItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
