/*
 * Navigates with a stored navigation id, but only while the splash fragment is still the current
 * destination of its NavController. If another screen is already showing, or there is no current
 * destination, nothing happens, so a late callback cannot move the user away from a later screen.
 * eventType does not change the behaviour: both branches do the same thing.
 */
package app.splash.support;

import kotlin.jvm.functions.Function0;

import com.example.statussaver.fragments.splash.SplashFragment;
import com.altevel.delta.status.saver.R;

import consent.ConsentFlags;

import core.Unit;

import lambdas.LambdaBase;

import androidx.navigation.NavDestination;

/** Navigates to {@link #action}, but only while the splash fragment is the current destination. */
public final class NavigateBackToSplashAction extends LambdaBase implements Function0 {
    public final int eventType;
    public final SplashFragment fragment;
    /**
     * The id passed to NavController.navigate when the guard holds.
     */
    public final int action;

    public NavigateBackToSplashAction(SplashFragment fragment, int action, int eventType) {
        // 0 is the number of arguments invoke takes.
        super(0);
        this.eventType = eventType;
        this.fragment = fragment;
        this.action = action;
    }

    public final void run() {
        int eventType = this.eventType;
        int action = this.action;
        SplashFragment fragment = this.fragment;
        switch (eventType) {
            case 0: {
                // The current destination is read again on each call, so the check reflects the
                // navigation state at run time and not at construction time.
                NavDestination destination = ConsentFlags.findNavController(fragment).getCurrentDestination();
                // A null destination fails the check, so nothing happens until a graph destination
                // is showing.
                if (destination != null && destination.getId() == R.id.splashFragment) {
                    ConsentFlags.findNavController(fragment).navigate(action);
                }
                return;
            }
            default: {
                NavDestination destination = ConsentFlags.findNavController(fragment).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.splashFragment) {
                    ConsentFlags.findNavController(fragment).navigate(action);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Whatever the eventType, run is called and Unit.INSTANCE is returned.
        Unit unit = Unit.INSTANCE;
        switch (eventType) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
