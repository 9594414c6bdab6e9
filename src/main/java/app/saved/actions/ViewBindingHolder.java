package app.saved.actions;

import androidx.recyclerview.widget.o1_2;

import app.binding.DialogButtonsBinding;

// Recycler view holder that keeps its view binding.
public final class ViewBindingHolder extends o1_2 {
    public final DialogButtonsBinding binding;
    /**
     * The binding's root view becomes the item view, so the binding must be inflated before the
     * holder is created.
     */
    public ViewBindingHolder(DialogButtonsBinding binding){super(binding.getRoot()); this.binding=binding;}
}
