/*
 * Holds a shared click action that ignores the clicked view and returns Unit, so binding it to a
 * view has no effect.
 */
package app.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click actions bound through AppUtils.bindClick. */
public final class ClickActions {
    /**
     * The rating bar itself needs no click action: its rating is read when the rate button is
     * tapped.
     */
    public static final Function1<View, Unit> RATING_BAR_CLICK = view -> Unit.INSTANCE;

    private ClickActions() {
    }
}
