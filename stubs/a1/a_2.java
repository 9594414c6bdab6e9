// Stand-in for DataBinding's DataBinderMapper (runtime not served) under the name the code calls:
// a = collectDependencies, b = getDataBinder(view, layoutId), c = getDataBinder(views, layoutId).
package a1;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class a_2 {
    public List<a_2> a() {
        return Collections.emptyList();
    }

    public abstract f_2 b(View view, int layoutId);

    public abstract f_2 c(View[] views, int layoutId);
}
