// Stand-in for DataBinding's ViewDataBinding (runtime not served) under the name some bindings
// extend. All work is done by a1.f_2.
package core;

import android.util.SparseIntArray;
import android.view.View;

import a1.f_2;
import app.dispatch.d_2;

public abstract class ViewBinding extends f_2 {
    protected ViewBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static Object[] mapBindings(View root, int numBindings, d_2 includes, SparseIntArray viewsWithIds) {
        return C0(root, numBindings, includes, viewsWithIds);
    }
}
