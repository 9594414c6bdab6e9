// Stand-in for DataBinding's baseAdapters DataBinderMapperImpl (runtime not served): the library
// module has no layouts of its own, so it binds nothing.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import a1.a_2;
import a1.f_2;

public class DataBinderMapperImpl extends a_2 {
    @Override
    public f_2 b(View view, int layoutId) {
        return null;
    }

    @Override
    public f_2 c(View[] views, int layoutId) {
        return null;
    }
}
