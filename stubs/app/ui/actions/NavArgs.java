// Stand-in: androidx.navigation.AnimBuilder (final) under the name the code calls: the animations the
// merged anim { } lambda sets.
package app.ui.actions;

public final class NavArgs {
    public int enter = -1;
    public int exit = -1;
    public int enterAnim = -1;
    public int exitAnim = -1;
}
