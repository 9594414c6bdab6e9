/*
 * Handles a dialog's cancel event for one of two owners, chosen by the action code given at
 * construction. Code 0 treats the stored listener as a RateUsDialog and resets its star rating.
 * Any other code treats it as a SavedFragment: each page item's player is stopped and cleared, and
 * then the item list is emptied.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RatingBar;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

import dashboard.DashboardItem;

import java.util.ArrayList;

import player.StatusPlayer;

import runtime.Intrinsics;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    /**
     * Picks the branch in onCancel and must agree with the runtime type of listener, or the cast
     * there throws ClassCastException.
     */
    public final int action;
    public final View.OnCreateContextMenuListener listener;

    public CancelDispatcher(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        int i = this.action;
        View.OnCreateContextMenuListener listener = this.listener;
        switch (i) {
            case 0:
                RateUsDialog rateUsDialog = (RateUsDialog) listener;
                Intrinsics.checkNotNullParameter(rateUsDialog, "this$0");
                ((RatingBar) rateUsDialog.binding.callToAction).setRating(0.0f);
                return;
            default:
                SavedFragment savedFragment = (SavedFragment) listener;
                int defaultIndex = SavedFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(savedFragment, "this$0");
                ArrayList<DashboardItem> arrayList = savedFragment.pageItems;
                // An empty list skips the loop, and nothing else happens. Otherwise every player
                // is stopped before it is cleared, and the list is emptied only after the loop.
                if (!arrayList.isEmpty()) {
                    for (DashboardItem item : arrayList) {
                        StatusPlayer statusPlayer = (StatusPlayer) item.player;
                        statusPlayer.stop();
                        statusPlayer.clear();
                    }
                    arrayList.clear();
                    return;
                }
                return;
        }
    }
}
