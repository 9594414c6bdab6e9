/*
 * Four constants that point at the fixed CallbackDispatcher variants 4 to 7, used by the splash's
 * two fetches. Each fetch takes one success entry and one failure entry, and these fields add no
 * state of their own.
 */
package callbacks;

import app.imagepreview.CallbackDispatcher;

/**
 * The success and failure callbacks handed to the two remote-config fetches of the splash: the ads
 * config (parsed into the ad switches) and the app config (consent form and splash banner test).
 */
public final class RemoteConfigCallbacks {
    /** Ads config fetched: parses it and sets the ad switches. */
    public static final CallbackDispatcher SPLASH_BANNER_ENABLED = CallbackDispatcher.variant4;
    /** Ads config fetch failed: logs. */
    public static final CallbackDispatcher DASHBOARD_BACK_MANAGER = CallbackDispatcher.variant5;
    /** App config fetched: parses it and sets the consent and banner flags. */
    public static final CallbackDispatcher CLICK_LIMIT = CallbackDispatcher.variant6;
    /** App config fetch failed: logs. */
    public static final CallbackDispatcher LAST_CLICK_LIMIT = CallbackDispatcher.variant7;

    private RemoteConfigCallbacks() {
    }
}
