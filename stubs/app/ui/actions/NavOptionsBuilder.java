// Stand-in: androidx.navigation.NavOptionsBuilder (final) under the name the code calls: the flags the
// merged navOptions { } lambdas set.
package app.ui.actions;

public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    /** The NavOptions being built, whose animations the merged anim { } lambda sets. */
    public final NavigationOptions options = new NavigationOptions();
}
