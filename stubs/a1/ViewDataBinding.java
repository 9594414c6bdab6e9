// Stand-in for DataBinding's ViewDataBinding (runtime not served) under the real-name form some
// bindings call (mapBindings, invalidateAll, executeBindings, hasPendingBindings, requestRebind);
// all work is done by a1.f_2, so these bindings pass wherever an f_2 is expected.
package a1;

import android.util.SparseIntArray;
import android.view.View;

import app.dispatch.d_2;

public abstract class ViewDataBinding extends f_2 {
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /**
     * Takes no binding component, unlike DataBinding's mapBindings, whose first argument is one.
     */
    public static Object[] mapBindings(View root, int numBindings, d_2 includes, SparseIntArray viewsWithIds) {
        return C0(root, numBindings, includes, viewsWithIds);
    }
}
