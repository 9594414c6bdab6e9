/*
 * Writes each event as one debug line, name then value, under the EventLogger tag.
 */
package analytics;

import android.util.Log;

/** Analytics events go to the log. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String name, String value) {
        Log.d("EventLogger", name + ": " + value);
    }
}
