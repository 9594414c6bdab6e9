// Stand-in: androidx.core.view.ViewCompat under the name the code calls (its statics are inherited);
// a is the view-to-transition-name map ViewCompat keeps (private in the real class).
package r0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public class z0_2 extends ViewCompat {
    /**
     * A map of its own; ViewCompat never writes into it.
     */
    public static final WeakHashMap<View, String> a = new WeakHashMap<>();

    protected z0_2() {
    }
}
