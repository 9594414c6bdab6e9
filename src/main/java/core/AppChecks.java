package core;

import functions.AppLaunchCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics merged with the dashboard's three drop-down callbacks (launch or prompt for
 * each messenger); nothing in this tree sets them, so the drop-down clicks do nothing.
 */
public final class AppChecks {
    public static AppLaunchCallback primaryDropDownCallback;
    public static AppLaunchCallback secondaryDropDownCallback;
    public static AppLaunchCallback tertiaryDropDownCallback;

    private AppChecks() {
    }

    public static void requireNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
