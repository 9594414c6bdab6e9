/*
 * Hides the blur view when the popup window closes, and does nothing if the fragment's binding or
 * its blurView is null.
 */
package app.dashboard.ads;

import android.view.View;
import android.widget.PopupWindow;

import app.binding.DashboardBaseBinding;

import com.example.statussaver.fragments.dashboard.DashBoardFragment;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
  public final DashBoardFragment fragment;

  public PopupDismissListener(final DashBoardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss() {
    View blurView;
    final DashBoardFragment fragment = this.fragment;
    DashboardBaseBinding binding = (DashboardBaseBinding) fragment.binding;
    if (binding != null && (blurView = binding.blurView) != null) {
      // GONE rather than INVISIBLE, so the blur view also stops taking layout space.
      blurView.setVisibility(View.GONE);
    }
  }
}
