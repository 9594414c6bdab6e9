/*
 * Static holder for the messenger-picker callbacks plus thin pass-throughs to Kotlin's null
 * checks. The callback fields are shared mutable statics: each holds whatever callback was stored
 * last, and stays null until a screen sets it.
 */
package core;

import functions.AppLaunchCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics merged with the three status tabs' callbacks that the app picker calls with
 * the chosen messenger: the videos screen sets the secondary one and the audio screen the tertiary
 * one, each on resume; the images screen reloads through app.callbacks.AppCallbacks instead.
 */
public final class AppChecks {
    public static AppLaunchCallback primaryDropDownCallback;
    public static AppLaunchCallback secondaryDropDownCallback;
    public static AppLaunchCallback tertiaryDropDownCallback;

    /**
     * Private, so the class is never instantiated.
     */
    private AppChecks() {
    }

    /**
     * Throws a NullPointerException naming expression when value is null; otherwise it returns
     * without effect.
     */
    public static void requireNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
