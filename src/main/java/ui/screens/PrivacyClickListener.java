/*
 * Click listener for PrivacyFragment whose behaviour is picked by the type given at construction.
 * Type 0 logs a back-button event and calls finishAffinity on the host activity; any other value
 * logs a view event and hides the keyboard for that activity.
 */
package ui.screens;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.AppUtils;
import app.helper.ActivityUtils;

import bc.k0_2;

import com.example.statussaver.fragments.PrivacyFragment;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int type;
    public final PrivacyFragment fragment;

    public PrivacyClickListener(PrivacyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PrivacyFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                int stable = PrivacyFragment.DEFAULT_VALUE;
                k0_2.n(fragment, "this$0");
                AppUtils.logEvent("privacy_back_button_clicked", "backButtonClicked");
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so a click after detachment fails here.
                fragment.requireActivity().finishAffinity();
                return;
            }
            default: {
                int stable = PrivacyFragment.DEFAULT_VALUE;
                k0_2.n(fragment, "this$0");
                AppUtils.logEvent("privacy_view_for_click_button", "viewForClick");
                FragmentActivity activity = fragment.requireActivity();
                k0_2.m(activity, "requireActivity()");
                ActivityUtils.hideKeyboard(activity);
                return;
            }
        }

    }
}
