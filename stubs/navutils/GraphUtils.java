// Stand-in: androidx.navigation.NavGraph.Companion.findStartDestination under the name the code
// calls, over the app.ui.actions NavGraph stand-in: follows start destinations down to the first
// destination that is not a graph.
package navutils;

import app.ui.actions.NavDestination;
import app.ui.actions.NavGraph;

public final class GraphUtils {
    private GraphUtils() {
    }

    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph) {
            NavGraph current = (NavGraph) destination;
            destination = current.findNode(current.startDestinationId, false);
        }
        return destination;
    }
}
