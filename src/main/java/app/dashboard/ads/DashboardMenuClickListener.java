/*
 * Click handler for the dashboard's popup menu, with kind picking one of three entries: settings,
 * premium, or sharing the app. Every entry first dismisses the popup and logs an event. Settings
 * and premium also make the cover view visible before opening their screen, while share does not.
 */
package app.dashboard.ads;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.binding.DashboardBaseBinding;
import app.dialog.PremiumDialog;

import app.observer.AdCallback;

import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.setting.SettingFragment;

import okio.x_2;

import helpers.ActivityUtils;

import utils.AppUtils;

public final class DashboardMenuClickListener implements View.OnClickListener {
  public final PopupWindow popupWindow;
  public final DashBoardFragment fragment;
  public final int kind;

  public DashboardMenuClickListener(final PopupWindow popupWindow, final DashBoardFragment fragment, final int kind) {
    this.kind = kind;
    this.popupWindow = popupWindow;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    switch (kind) {
      case 0: {
        View coverView;
        final PopupWindow popupWindow = this.popupWindow;
        final DashBoardFragment fragment = this.fragment;
        popupWindow.dismiss();
        final DashboardBaseBinding binding = (DashboardBaseBinding) fragment.binding;
        // The cover is shown only when the binding and its coverView exist, so a null binding just
        // skips this step.
        if (binding != null && (coverView = binding.coverView) != null) {
          coverView.setVisibility(View.VISIBLE);
        }
        AppUtils.logEvent("main_screen_setting_btn", "btn");
        // A pending AdCallback held in x_2.q is cancelled, if one exists, before the settings
        // screen opens.
        AdCallback appDetailsAdCallback = x_2.q;
        if(appDetailsAdCallback != null) appDetailsAdCallback.cancel();
        AppUtils.openFragment(fragment, new SettingFragment());
        return;
      }
      case 1: {
        View coverView;
        final PopupWindow popupWindow = this.popupWindow;
        final DashBoardFragment fragment = this.fragment;
        popupWindow.dismiss();
        final DashboardBaseBinding binding = (DashboardBaseBinding) fragment.binding;
        if (binding != null && (coverView = binding.coverView) != null) {
          coverView.setVisibility(View.VISIBLE);
        }
        AppUtils.logEvent("main_screen_premium_btn", "btn");
        // The PremiumDialog is passed through uncoverOnClose, and the dialog it returns is the one
        // shown. requireActivity() throws if the fragment is not attached.
        AppUtils.uncoverOnClose(fragment, new PremiumDialog(fragment.requireActivity())).show();
        return;
      }
      default: {
        final PopupWindow popupWindow = this.popupWindow;
        final DashBoardFragment fragment = this.fragment;
        popupWindow.dismiss();
        AppUtils.logEvent("main_screen_share_btn", "btn");
        FragmentActivity activity = fragment.getActivity();
        // Sharing needs an activity, so it is skipped when the fragment is detached.
        if(activity != null) ActivityUtils.shareApp(activity);
      }
    }
  }
}
