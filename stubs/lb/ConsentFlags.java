// Stand-in: androidx.viewbinding.ViewBindings under the name the code calls.
package lb;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ConsentFlags {
    private ConsentFlags() {
    }

    /** findChildViewById */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
