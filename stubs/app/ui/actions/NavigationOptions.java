// Stand-in: androidx.navigation.NavOptions under the name the code calls, as passed through the merged
// Navigator.navigate lambda.
package app.ui.actions;

public final class NavigationOptions {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
