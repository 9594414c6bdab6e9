/*
 * Holds a dialog's root, positive and negative buttons, and title and message texts, with an int
 * variant recording which constructor built it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final Object negativeButton;
    public final View positiveButton;
    public final View titleText;
    public final View messageText;

    /**
     * General constructor: the caller picks the variant, and the negative button is kept as a
     * plain Object with no type check.
     */
    public DialogButtonsBinding(ViewGroup root, Object obj, View view, View view2, View view3, int variant) {
        this.variant = variant;
        this.root = root;
        this.negativeButton = obj;
        this.positiveButton = view;
        this.titleText = view2;
        this.messageText = view3;
    }

    /**
     * Typed constructor for a ConstraintLayout root; it records variant 5, and the first button
     * becomes positiveButton and the second negativeButton.
     */
    public DialogButtonsBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView, TextView textView2) {
        this.variant = 5;
        this.root = constraintLayout;
        this.positiveButton = appCompatButton;
        this.negativeButton = appCompatButton2;
        this.titleText = textView;
        this.messageText = textView2;
    }

    public final ConstraintLayout getRoot() {
        // Every branch, default included (which covers variant 5), casts root to ConstraintLayout,
        // so the result does not depend on the variant.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
