// Stand-in: androidx.navigation.NavGraph under the name the code calls (see NavDestination).
package app.ui.actions;

public class NavGraph extends NavDestination {
    public final int startDestinationId;

    public NavGraph(androidx.navigation.NavGraph graph) {
        super(graph);
        // Copied once; a later setStartDestination is not seen.
        this.startDestinationId = graph.getStartDestinationId();
    }

    public final NavDestination findNode(int resId, boolean searchParents) {
        return of(((androidx.navigation.NavGraph) destination).findNode(resId, searchParents));
    }
}
