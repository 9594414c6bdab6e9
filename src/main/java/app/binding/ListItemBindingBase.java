/*
 * Holds the seven views of a list item as final public fields, assigned once in the constructor in
 * parameter order after ViewDataBinding is set up with 0, the root and the binding component.
 */
package app.binding;

import android.view.View;

import a1.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.FrameLayout frame;
    public final android.widget.ImageView image;
    public final android.widget.CheckBox checkBox;
    /**
     * divider and indicator are plain View fields, so any cast to a widget type is left to the
     * caller.
     */
    public final android.view.View divider;
    public final android.view.View indicator;
    public final android.widget.TextView label;

    public ListItemBindingBase(Object _bindingComponent, View root, com.google.android.material.button.MaterialButton actionButton, android.widget.FrameLayout frame, android.widget.ImageView image, android.widget.CheckBox checkBox, android.view.View divider, android.view.View indicator, android.widget.TextView label) {
        super(0, root, _bindingComponent);
        this.actionButton = actionButton;
        this.frame = frame;
        this.image = image;
        this.checkBox = checkBox;
        this.divider = divider;
        this.indicator = indicator;
        this.label = label;
    }

}
