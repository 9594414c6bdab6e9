// Stand-in: androidx.navigation.NavController under the name the code calls, as tested by the merged
// navigation lambdas. Navigation tags views with real NavControllers, which are not this type.
package app.ui.actions;

public class NavController {
    public NavGraph graph;
    public NavDestination currentDestination;

    public NavDestination getCurrentDestination() {
        return currentDestination;
    }
}
