/*
 * View holder that keeps a VideoItemBinding and passes its rootView to the superclass constructor.
 */
package app.imagepreview;

import androidx.recyclerview.widget.o1_2;

import app.binding.VideoItemBinding;

public final class ItemViewHolder extends o1_2 {
   public final VideoItemBinding binding;

   public ItemViewHolder(VideoItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
   }
}
