// Stand-in: androidx.navigation.NavGraph under the name the code calls (see NavDestination).
package app.ui.actions;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavGraph extends NavDestination {
    public final Map<Integer, NavDestination> nodes = new LinkedHashMap<>();
    public int startDestinationId;

    /** Child with this id, else (when searchParents) the parent's node with it. */
    public final NavDestination findNode(int resId, boolean searchParents) {
        NavDestination destination = nodes.get(resId);
        if (destination == null && searchParents && parent != null) {
            return parent.findNode(resId, true);
        }
        return destination;
    }
}
