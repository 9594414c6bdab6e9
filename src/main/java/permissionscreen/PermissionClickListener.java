/*
 * A single listener class serves both buttons of the permission screen, told apart by kind. Kind 0
 * logs an event and hands over to the fragment's storage request. Every other kind logs an event,
 * stores a false permission state through the view model and moves to the dashboard.
 */
package permissionscreen;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.fragments.permission.PermissionFragment;

import utils.AppUtils;

/**
 * Buttons of the permission screen: kind 0 (done) asks for access to the status folder; kind 1
 * (skip) records that the screen was passed and goes on to the dashboard without it.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionFragment fragment;
    public final int kind;

    public PermissionClickListener(PermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 falls through to the skip branch.
        if (kind == 0) {
            AppUtils.logEvent("permission_screen_done", "click");
            fragment.requestStoragePermission();
            return;
        }
        AppUtils.logEvent("permission_screen_skip", "click");
        // The state is saved before navigating, so it is recorded even when the navigation below
        // fails.
        fragment.getViewModel().savePermissionState(false);
        try {
            // navigate throws IllegalArgumentException when the action is not reachable from the
            // current destination, for example on a second tap after the first has already left,
            // and findNavController throws IllegalStateException without a NavController; both are
            // printed, so the click does nothing instead of crashing.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_permissionFragment_to_dashBoardFragment);
        } catch (IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
