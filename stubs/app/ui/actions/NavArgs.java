// Stand-in: androidx.navigation.AnimBuilder under the name the code calls: the animations the merged
// anim { } lambda sets. The real class is final and the lambdas write its properties as fields, so this
// holds them itself.
package app.ui.actions;

public final class NavArgs {
    public int enter = -1;
    public int exit = -1;
    public int enterAnim = -1;
    public int exitAnim = -1;
}
