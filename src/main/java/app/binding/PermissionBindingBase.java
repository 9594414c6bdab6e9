/*
 * Stores the permission screen's done button and skip text as final fields, set once after
 * ViewDataBinding is built with 0, the root and the binding component.
 */
package app.binding;

import android.view.View;

import a1.ViewDataBinding;

public abstract class PermissionBindingBase extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton doneButton;
    public final androidx.appcompat.widget.AppCompatTextView skipText;

    public PermissionBindingBase(Object _bindingComponent, View root, com.google.android.material.button.MaterialButton doneButton, androidx.appcompat.widget.AppCompatTextView skipText) {
        super(0, root, _bindingComponent);
        this.doneButton = doneButton;
        this.skipText = skipText;
    }

}
