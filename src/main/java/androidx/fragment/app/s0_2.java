/*
 * Back-press callback enabled from construction. Kinds 2 and 8 handle the press themselves, and
 * any other kind goes to defaultBack, which BackPressCallback also uses. defaultBack either pops
 * the fragment through utils.AppUtils.navigateBack or re-dispatches the press past this callback.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment;

/**
 * Back-press handler of the inner screens, picked by kind: 2 closes the premium dialog, 8 closes
 * the image editor, and the others (5 feedback, 6 seven-day history, 9 settings, 10 status
 * history, 11 suggestions, 12 text repeater) leave the screen the way a plain back press would.
 */
public final class s0_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public s0_2(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        Log.d("BackPress", "kind " + kind);
        switch (kind) {
            case 2:
                ((Dialog) owner).dismiss();
                return;
            case 8:
                ((EditingFragment) owner).closeEditor(false);
                return;
            default:
                // Any kind other than 2 or 8 requires owner to be a Fragment.
                defaultBack(this, (Fragment) owner);
        }
    }

    /**
     * Runs the back press past this callback: the fragment manager's back stack or the navigation
     * host takes it, or else the activity finishes.
     */
    static void defaultBack(OnBackPressedCallback callback, Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // Only a direct child of a NavHostFragment is left to the dispatcher and the navigation
        // host.
        if (!(fragment.getParentFragment() instanceof androidx.navigation.fragment.NavHostFragment)) {
            // A screen opened by a transaction over the dashboard: the dashboard's back callback
            // would take the press before the fragment manager, so the entry is popped here.
            utils.AppUtils.navigateBack(fragment);
            return;
        }
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        // Without disabling this callback first, onBackPressed would call it again in a loop.
        // Re-enabling it keeps it active for the next press.
        callback.setEnabled(false);
        dispatcher.onBackPressed();
        callback.setEnabled(true);
    }
}
