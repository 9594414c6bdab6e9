/*
 * Runnable that sets the fragment's isInitialized flag to false; both kind branches do the same,
 * so kind has no effect on the result.
 */
package app.dashboard.ads;

import com.example.statussaver.fragments.dashboard.DashBoardFragment;

public final class ResetFlagRunnable implements Runnable {
  public final DashBoardFragment fragment;
  public final int kind;

  public ResetFlagRunnable(final DashBoardFragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0 -> {
        fragment.isInitialized = false;
      }
      default -> {
        fragment.isInitialized = false;
      }
    }
  }
}
