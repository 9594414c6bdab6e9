// Stand-in: androidx.navigation.fragment.FragmentNavigator under the name the code calls, as read by the
// merged view-lifecycle lambda: the pending fragment operations and the factory of the observer that
// follows a back stack entry's fragment view.
package navigation;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class FragmentNavigationHost {
    public final ArrayList<Object> pendingOps = new ArrayList<>();
    public Function1<Object, Object> observerFactory;
}
