// Stand-in: com.google.android.material.snackbar.Snackbar (its constructor is private) under the name the
// code calls, as read by the merged action-click lambda: the button style attributes, and dismissal of
// the snackbar after its action ran.
package notice;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

public final class ActionNotice {
    /** SNACKBAR_BUTTON_STYLE_ATTRS */
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle};
    public final Snackbar snackbar;

    public ActionNotice(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** Dismisses the snackbar (the real dispatchDismiss is protected). */
    public void dispatchDismiss(int event) {
        // The event is ignored, because Snackbar.dismiss() always reports DISMISS_EVENT_MANUAL.
        snackbar.dismiss();
    }
}
