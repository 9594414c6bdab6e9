/*
 * A single static string, shared app-wide and starting empty; the private constructor prevents
 * instances.
 */
package app.tracking;

/** Tag of the screen on top, for logs. */
public final class ScreenTracker {
    public static String screenTag = "";

    private ScreenTracker() {
    }
}
