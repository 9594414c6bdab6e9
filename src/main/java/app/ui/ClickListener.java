/*
 * kind picks the branch, and owner is cast to whatever that branch needs, so a listener built with
 * the wrong owner throws ClassCastException on its first click. The Function1 constructor serves
 * kind 1; the other takes the dialog, fragment or row. Any other kind falls to default and does
 * nothing.
 */
package app.ui;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.binding.LayoutViewsHolder;
import app.imagepreview.ImagesFragment;
import app.video.VideosFragment;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.splash.SplashFragment;

import kotlin.jvm.functions.Function1;

/**
 * Click listener for several views, picked by kind:
 * 1 runs the given action with the view, at most once a second;
 * 3 closes the rate-us dialog ("maybe later");
 * 4 opens the dashboard's popup menu at the view;
 * 7 and 8 close the image and video preview dialogs;
 * 9 toggles the like of a short and moves its like count;
 * 10 leaves the splash for the next screen (language choice, permission, or the dashboard).
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Static, so one throttle covers every kind-1 listener: a tap on one view blocks taps on any
     * other for a second.
     */
    private static long lastClickTime;

    public final int kind;
    public final Object owner;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ClickListener(int kind, Function1 action) {
        this.kind = kind;
        this.owner = action;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                long now = SystemClock.elapsedRealtime();
                // A click at 5,000 ms runs the action. One at 5,600 ms is dropped (600 < 1000) and
                // leaves lastClickTime alone, so a click at 6,000 ms runs. elapsedRealtime does
                // not jump when the wall clock is changed.
                if (now - lastClickTime >= 1000L) {
                    lastClickTime = now;
                    ((Function1) owner).invoke(view);
                }
                return;
            }
            case 3:
                ((Dialog) owner).dismiss();
                return;
            case 4:
                ((DashBoardFragment) owner).showPopupMenu(view);
                return;
            case 7: {
                Dialog dialog = ((ImagesFragment) owner).previewDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 8: {
                Dialog dialog = ((VideosFragment) owner).previewDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 9: {
                LayoutViewsHolder row = (LayoutViewsHolder) owner;
                // The view's selected state is the like flag; it is flipped before the count
                // changes.
                boolean liked = !view.isSelected();
                view.setSelected(liked);
                TextView count = (TextView) row.footer;
                try {
                    int likes = Integer.parseInt(count.getText().toString());
                    // The count never goes below zero: unliking at 0 leaves 0, and liking at 12
                    // shows 13.
                    count.setText(String.valueOf(liked ? likes + 1 : Math.max(0, likes - 1)));
                } catch (NumberFormatException ignored) {
                    // A count that is not a plain number is left as it is.
                }
                return;
            }
            case 10: {
                SplashFragment fragment = (SplashFragment) owner;
                int next;
                // The steps are checked in order, and the first one not marked done in sharedPref
                // wins; if all three are done, the dashboard is next. A missing key counts as not
                // done.
                if (!fragment.sharedPref.getBoolean("privacyFragment", false)) {
                    next = R.id.privacyFragment;
                } else if (!fragment.sharedPref.getBoolean("languageFragment", false)) {
                    next = R.id.languagesFragment;
                } else if (!fragment.sharedPref.getBoolean("permissionFragment", false)) {
                    next = R.id.permissionFragment;
                } else {
                    next = R.id.dashBoardFragment;
                }
                // Nothing is navigated to here; the destination id is passed on to the splash
                // fragment's showSplashAd.
                fragment.showSplashAd(next);
                return;
            }
            default:
        }
    }
}
