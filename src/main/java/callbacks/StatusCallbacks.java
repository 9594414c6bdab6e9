/*
 * One mutable static slot; setting it replaces any earlier listener, so at most one is told.
 */
package callbacks;

import wf.a_2;

/** Listener told when the status-history period is changed; null when nobody listens. */
public final class StatusCallbacks {
    public static a_2 onHistoryChanged;

    private StatusCallbacks() {
    }
}
