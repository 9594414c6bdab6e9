/*
 * Static helpers that forward event logging to utils.AppUtils, swap dashboard fragments and wrap
 * strings in lists.
 */
package app.common;

import androidx.fragment.app.Fragment;

import com.altevel.delta.status.saver.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Small helpers of the privacy, saved and base screens: event log, fragment swap and lists. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void logEvent(String name, String value) {
        utils.AppUtils.logEvent(name, value);
    }

    /**
     * Puts {@code next} in the dashboard's fragment container over the current screen; back
     * returns to it.
     */
    public static void replaceFragment(Fragment current, Fragment next) {
        // requireActivity throws IllegalStateException when current is not attached; commit
        // schedules the swap rather than running it at once.
        current.requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, next)
                .addToBackStack(null)
                .commit();
    }

    public static List<String> listOf(String[] items) {
        // The list is fixed-size and backed by items, so a write to either shows in both, and add
        // throws.
        return Arrays.asList(items);
    }

    public static List<String> singletonList(String item) {
        return Collections.singletonList(item);
    }
}
