/*
 * Two mutable static switches, both true until other code assigns them; readers see the value last
 * written.
 */
package placement;

/**
 * Remote switches of the direct-chat interstitials.
 */
public final class AdPlacements {
    /** Interstitial loaded when leaving the direct-chat screen. */
    public static boolean directChat = true;
    /** Interstitial shown when the direct-chat screen is opened from the dashboard. */
    public static boolean current = true;

    private AdPlacements() {
    }
}
