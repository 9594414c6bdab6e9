// Stand-in: androidx.navigation.NavOptions (final, built only through its Builder) under the name the
// code calls: the animations that the merged navOptions { } lambda writes as fields, built into a
// real NavOptions for the navigator.
package app.ui.actions;

import androidx.navigation.NavOptions;

public final class NavigationOptions {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;

    public NavOptions build() {
        // Only animations are built in; single-top, restore and pop-up stay default.
        return new NavOptions.Builder().setEnterAnim(enterAnim).setExitAnim(exitAnim)
                .setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
    }
}
