// Stand-in: androidx.navigation.PopUpToBuilder under the name the code calls; enabled = saveState. The
// real class is final and the lambdas write its properties as fields, so this holds them itself.
package app.ui.actions;

public final class NavOptionsFlag {
    public boolean inclusive;
    /** saveState */
    public boolean enabled;
}
