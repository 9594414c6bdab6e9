/*
 * Takes every back press on the dashboard, so the dashboard never pops itself. The sheet is kept
 * on the fragment through getPopupHelper and setPopupHelper.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.dialog.ExitActivity;

import com.example.statussaver.fragments.dashboard.DashBoardFragment;

/** Back press on the dashboard opens the exit sheet, made once and reused. */
public final class DashboardBackPressedCallback extends OnBackPressedCallback {
    public final DashBoardFragment fragment;
    public final int kind;

    public DashboardBackPressedCallback(DashBoardFragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        FragmentActivity activity = fragment.getActivity();
        // A fragment with no activity ignores the press.
        if (activity == null) {
            return;
        }
        ExitActivity sheet = fragment.getPopupHelper();
        // The first press creates and stores the sheet, so later presses show that same instance.
        if (sheet == null) {
            sheet = new ExitActivity(activity);
            fragment.setPopupHelper(sheet);
        }
        sheet.show();
    }
}
