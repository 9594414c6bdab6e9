// Stand-in for DataBinding's DataBindingUtil (runtime not served) under the name the code calls:
// field a = sMapper (the app's generated mapper), a(view, layoutId) = bind: asks the mapper, then
// its dependencies, and answers null for a layout none of them knows.
package a1;

import android.view.View;

public final class b_2 {
    public static final com.example.statussaver.DataBinderMapperImpl a = new com.example.statussaver.DataBinderMapperImpl();

    private b_2() {}

    /**
     * Passes no binding component to the mapper, unlike DataBindingUtil.bind, which hands one on.
     */
    public static f_2 a(View view, int layoutId) {
        f_2 binding = a.b(view, layoutId);
        if (binding != null) return binding;
        for (a_2 dependency : a.a()) {
            binding = dependency.b(view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }
}
