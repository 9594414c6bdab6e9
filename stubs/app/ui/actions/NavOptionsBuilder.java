// Stand-in: androidx.navigation.NavOptionsBuilder under the name the code calls: the flags the merged
// navOptions { } lambdas set. The real class is final and the lambdas write its properties as fields,
// so this holds them itself.
package app.ui.actions;

public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    /** The NavOptions being built, whose animations the merged anim { } lambda sets. */
    public final NavigationOptions options = new NavigationOptions();
}
