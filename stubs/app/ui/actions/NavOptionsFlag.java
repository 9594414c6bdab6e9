// Stand-in: androidx.navigation.PopUpToBuilder (final) under the name the code calls; enabled = saveState.
package app.ui.actions;

public final class NavOptionsFlag {
    public boolean inclusive;
    /** saveState */
    public boolean enabled;
}
