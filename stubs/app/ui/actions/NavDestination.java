// Stand-in: androidx.navigation.NavDestination under the name the code calls: a real destination
// with its parent graph and id as the fields that the merged navigation lambdas read. Two views of
// one destination are equal.
package app.ui.actions;

public class NavDestination {
    public static final int UNSET = 0;
    public final androidx.navigation.NavDestination destination;
    public final NavGraph parent;
    public final int id;

    public NavDestination(androidx.navigation.NavDestination destination) {
        this.destination = destination;
        this.parent = (NavGraph) of(destination.getParent());
        // The id and parent are copied at construction, so a later setId or reparenting on the
        // real destination is not seen.
        this.id = destination.getId();
    }

    /** The view of a real destination (a NavGraph for a graph), or null. */
    public static NavDestination of(androidx.navigation.NavDestination destination) {
        if (destination instanceof androidx.navigation.NavGraph) {
            return new NavGraph((androidx.navigation.NavGraph) destination);
        }
        return destination == null ? null : new NavDestination(destination);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavDestination && ((NavDestination) other).destination.equals(destination);
    }

    @Override
    public int hashCode() {
        return destination.hashCode();
    }
}
