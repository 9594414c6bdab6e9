// Stand-in: androidx.navigation.NavGraph.Companion.findStartDestination under the name the code
// calls, over the app.ui.actions NavGraph stand-in.
package navutils;

import app.ui.actions.NavDestination;
import app.ui.actions.NavGraph;

public final class GraphUtils {
    private GraphUtils() {
    }

    public static NavDestination findStartDestination(NavGraph graph) {
        return NavDestination.of(androidx.navigation.NavGraph.findStartDestination((androidx.navigation.NavGraph) graph.destination));
    }
}
