/*
 * Two mutable static ad timers, both 30 seconds by default, and a passthrough to
 * NavHostFragment.findNavController. That call finds the controller of the nav host containing the
 * fragment and throws when there is none.
 */
package config;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The app's ad timers merged with NavHostFragment.findNavController.
 */
public final class ConsentFlags {
    /** Milliseconds of the first ad countdown. */
    public static long timeout = 30000L;
    /** Milliseconds of the second ad countdown. */
    public static long retryDelay = 30000L;

    private ConsentFlags() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
