// Stand-in: androidx.navigation.NavDeepLink.ParamQuery (package-private in the real library) under
// the name the code calls: b = the argument names of one query parameter.
package z3;

import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    public final List<String> b = new ArrayList<>();
}
