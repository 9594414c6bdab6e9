/*
 * Click listener that forwards the clicked view to a callback at most once per second. The
 * timestamp lives in the static AppUtils.lastClickTime, so every instance shares one window and a
 * click on one view can suppress a click on another. Both kind values behave the same.
 */
package app.saver;

import android.os.SystemClock;
import android.view.View;

import checks.Intrinsics;

import kotlin.jvm.functions.Function1;

import helpers.AppUtils;

public final class ThrottledClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 action;

    public ThrottledClickListener(final int kind, final Function1 callback) {
        this.kind = kind;
        this.action = callback;
    }

    // Clicks that come within a second of the last accepted one are ignored.
    @Override
    public final void onClick(final View view) {
        final int i = this.kind;
        final Function1 callback = this.action;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$action");
                // Example: with the last accepted click at 5000 ms, a click at 5600 gives 600 and
                // is dropped, while one at 6000 gives 1000 and passes.
                if (SystemClock.elapsedRealtime() - AppUtils.lastClickTime >= 1000L) {
                    AppUtils.lastClickTime = SystemClock.elapsedRealtime();
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    callback.invoke(view);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(callback, "$action");
                if (SystemClock.elapsedRealtime() - AppUtils.lastClickTime >= 1000L) {
                    AppUtils.lastClickTime = SystemClock.elapsedRealtime();
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    callback.invoke(view);
                }
                break;
        }
    }
}
