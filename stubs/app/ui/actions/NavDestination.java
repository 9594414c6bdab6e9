// Stand-in: androidx.navigation.NavDestination under the name the code calls, as read by the merged
// navigation lambdas (parent graph and id as fields). NavController's own destinations are real
// androidx.navigation.NavDestination objects, not this type.
package app.ui.actions;

public class NavDestination {
    public static final int UNSET = 0;
    public NavGraph parent;
    public int id;
}
