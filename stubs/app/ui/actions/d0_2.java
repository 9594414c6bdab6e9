// Stand-in: androidx.navigation.NavDestination under the name the code calls, as read through
// lb.b_2.w(fragment).f(): the destination itself plus its id under the renamed field B.
// NavController hands out its own NavDestination objects, so this is a small view of one, not a subclass.
package app.ui.actions;

import androidx.navigation.NavDestination;

public final class d0_2 {
    public final NavDestination destination;
    /** id */
    public final int B;

    public d0_2(NavDestination destination) {
        this.destination = destination;
        // Copied once; a later setId is not reflected.
        this.B = destination.getId();
    }
}
