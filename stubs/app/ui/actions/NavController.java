// Stand-in: androidx.navigation.NavController under the name the code calls: a real controller with
// its graph as the field that the merged navigation lambdas read (null while the controller shows no
// destination, that is before its graph is set). Navigation tags views with real NavControllers,
// which are not this type.
package app.ui.actions;

public class NavController {
    public final androidx.navigation.NavController controller;
    public final NavGraph graph;

    public NavController(androidx.navigation.NavController controller) {
        this.controller = controller;
        // Read once, so a graph set later never shows here.
        this.graph = controller.getCurrentDestination() == null ? null : new NavGraph(controller.getGraph());
    }

    public NavDestination getCurrentDestination() {
        return NavDestination.of(controller.getCurrentDestination());
    }
}
