/*
 * Row holder that keeps the binding built in the adapter so binds can reach its views.
 */
package app.savedimages;

import androidx.recyclerview.widget.o1_2;

import app.binding.NativeAdBinding;

public final class OlderImageViewHolder extends o1_2 {
    public final NativeAdBinding binding;

    public OlderImageViewHolder(NativeAdBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
