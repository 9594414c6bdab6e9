/*
 * One shared, nullable callback; callers invoke it only when it is set.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Refresh hook: the images screen puts its reload here while it is resumed. */
public final class AppCallbacks {
    public static Function0<Unit> onRefreshRequested;

    private AppCallbacks() {
    }
}
