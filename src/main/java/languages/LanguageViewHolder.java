package languages;

import androidx.recyclerview.widget.o1_2;

import app.binding.DialogButtonsBinding;

/**
 * Wraps a DialogButtonsBinding, passing its root view to the superclass constructor and keeping
 * the binding for later view access.
 */
public final class LanguageViewHolder extends o1_2 {
    public final DialogButtonsBinding binding;

    public LanguageViewHolder(DialogButtonsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
