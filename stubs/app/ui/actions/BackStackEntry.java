// Stand-in: androidx.navigation.NavBackStackEntry (final) under the name the code calls: a real entry
// with its destination as a field.
package app.ui.actions;

import android.os.Bundle;

public final class BackStackEntry {
    public final androidx.navigation.NavBackStackEntry entry;
    public final Destination destination;

    public BackStackEntry(androidx.navigation.NavBackStackEntry entry) {
        this.entry = entry;
        this.destination = new Destination(entry.getDestination());
    }

    public Bundle getArguments() {
        return entry.getArguments();
    }
}
