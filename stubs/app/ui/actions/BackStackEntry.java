// Stand-in: androidx.navigation.NavBackStackEntry (final) under the name the code calls: a destination
// with its arguments.
package app.ui.actions;

import android.os.Bundle;

public final class BackStackEntry {
    public final Destination destination;
    private final Bundle arguments;

    public BackStackEntry(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments == null ? null : new Bundle(arguments);
    }
}
