/*
 * Two process-wide mutable millisecond values, each starting at 30000.
 */
package flags;

/**
 * Time left on the two ad countdown timers; each starts at 30 s and is reset to it when it ends.
 */
public final class ConsentFlags {
    public static long timerOneMillis = 30000L;
    public static long timerTwoMillis = 30000L;

    private ConsentFlags() {
    }
}
