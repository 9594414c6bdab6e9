/*
 * Click action for StatusFragment. invoke ignores the view, logs which control was tapped under
 * the StatusFragment name, then navigates back from the fragment. Any kind other than 0 is logged
 * as the help text.
 */
package history;

import android.view.View;

import com.example.statussaver.fragments.dashboard.statusHistory.StatusFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

/**
 * Clicks of the status-history period screen: kind 0 is the back arrow, kind 1 the done text
 * under the options (the chosen period is saved as it is picked); both leave the screen.
 */
public final class HistoryClickHandler extends Lambda implements Function1 {
    public final StatusFragment fragment;
    public final int kind;

    public HistoryClickHandler(StatusFragment fragment, int kind) {
        // Arity 1, because the single argument is the clicked view.
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        AppUtils.logEvent("StatusFragment", kind == 0 ? "backButton->Click" : "helpText->Click");
        AppUtils.navigateBack(fragment);
        return Unit.INSTANCE;
    }
}
