/*
 * View binding for a layout with no child views, so it wraps only the root.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the add_text include (the "Ad" label); it has no child views of its own. */
public final class AddTextBinding implements ViewBinding {
    public final View rootView;

    private AddTextBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AddTextBinding bind(View rootView) {
        // A null root fails at once with a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AddTextBinding(rootView);
    }
}
