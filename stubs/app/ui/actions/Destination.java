// Stand-in: androidx.navigation.NavDestination under the name that the merged Navigator.navigate
// lambda calls, with addInDefaultArgs.
package app.ui.actions;

import android.os.Bundle;

public class Destination extends NavDestination {
    public Destination(androidx.navigation.NavDestination destination) {
        super(destination);
    }

    public Bundle withDefaultArguments(Bundle args) {
        return destination.addInDefaultArgs(args);
    }
}
