// Stand-in: androidx.navigation.Navigator under the name the code calls, as driven by the merged
// Navigator.navigate lambda: a real navigator and the state it is attached to (Navigator's own
// getState is protected).
package app.ui.actions;

import android.os.Bundle;

public final class RouteNavigator {
    public final androidx.navigation.Navigator navigator;
    public final State state;

    public RouteNavigator(androidx.navigation.Navigator navigator, androidx.navigation.NavigatorState state) {
        this.navigator = navigator;
        this.state = new State(state);
    }

    public Destination navigate(Destination destination, Bundle args, NavigationOptions navOptions) {
        // Extras are always passed as null, so no Navigator.Extras ever reach the real navigator.
        androidx.navigation.NavDestination navigated = navigator.navigate(
                destination.destination, args, navOptions == null ? null : navOptions.build(), null);
        return navigated == null ? null : new Destination(navigated);
    }

    public State getState() {
        return state;
    }

    /** NavigatorState.createBackStackEntry */
    public static final class State {
        public final androidx.navigation.NavigatorState state;

        public State(androidx.navigation.NavigatorState state) {
            this.state = state;
        }

        public BackStackEntry createEntry(Destination destination, Bundle arguments) {
            return new BackStackEntry(state.createBackStackEntry(destination.destination, arguments));
        }
    }
}
