// Stand-in: androidx.navigation.Navigator under the name the code calls, as driven by the merged
// Navigator.navigate lambda: navigate one destination, and the state that makes back stack entries.
package app.ui.actions;

import android.os.Bundle;

public abstract class RouteNavigator {
    public final State state = new State();

    public abstract Destination navigate(Destination destination, Bundle args, NavigationOptions navOptions);

    public final State getState() {
        return state;
    }

    /** NavigatorState.createBackStackEntry */
    public static class State {
        public BackStackEntry createEntry(Destination destination, Bundle arguments) {
            return new BackStackEntry(destination, arguments);
        }
    }
}
