/*
 * A single static field that any code may overwrite; the latest write wins.
 */
package tracking;

/**
 * Name of the screen on display, set by each screen as it opens.
 */
public final class ScreenTracker {
    public static String screenName = "";

    private ScreenTracker() {
    }
}
