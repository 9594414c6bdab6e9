// Stand-in: androidx.navigation.NavDeepLink's argument lists (private in the real library) under the
// names the code calls: d = the path argument names, h_3 = the query parameters by name (z3.u_2
// each), k = the fragment argument names. All start empty.
package z3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class x_2 {
    public final ArrayList<String> d = new ArrayList<>();
    public final Lazy<Map<String, u_2>> h_3 = LazyKt.lazyOf(new LinkedHashMap<>());
    public final Lazy<List<String>> k = LazyKt.lazyOf(new ArrayList<>());
}
