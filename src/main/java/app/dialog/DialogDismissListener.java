/*
 * Runs cleanup when one of three owners is dismissed, chosen by the index given with it: 0 for
 * PremiumDialog, 1 for RateUsDialog, and anything else for SavedFragment. The owner is stored as
 * View.OnCreateContextMenuListener, a type that both Dialog and Fragment implement, and is cast
 * back in each branch, so the index must match the owner's class. The PremiumDialog and
 * SavedFragment branches clear x_2.u and cancel AdCallback objects held in x_2. Only when the user
 * is not premium and a network is available do they call the a_2 action stored in x_2.v.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import ads2.AdUtils;

import bc.k0_2;

import app.observer.AdCallback;

import com.example.MyApplication;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

import java.util.ArrayList;

import okio.x_2;

import wf.a_2;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    public final View.OnCreateContextMenuListener listener;

    public DialogDismissListener(View.OnCreateContextMenuListener listener, int i) {
        this.index = i;
        this.listener = listener;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.index;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (i) {
            case 0:
                PremiumDialog premiumDialog = (PremiumDialog) onCreateContextMenuListener;
                k0_2.n(premiumDialog, "this$0");
                k0_2.k = "PremiumDialog";
                AdUtils.isValidationEnabled = true;
                x_2.u = false;
                // For example, a premium user dismissing the dialog gets the flag resets above,
                // but no callback is cancelled and no action runs.
                if (AdUtils.isNetworkAvailable(premiumDialog.activity) && !MyApplication.isPremium) {
                    AdCallback adCallback = x_2.q;
                    if (adCallback != null) {
                        adCallback.cancel();
                    }
                    a_2 action = (a_2) x_2.v;
                    if (action != null) {
                        action.b();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                RateUsDialog rateUsDialog = (RateUsDialog) onCreateContextMenuListener;
                int i2 = RateUsDialog.DEFAULT_MODE;
                k0_2.n(rateUsDialog, "this$0");
                ((RatingBar) rateUsDialog.binding.callToAction).setRating(0.0f);
                return;
            default:
                Fragment fragment = (SavedFragment) onCreateContextMenuListener;
                int i3 = SavedFragment.defaultIndex;
                k0_2.n(fragment, "this$0");
                // Unlike the premium branch, this one cancels x_2.r regardless of premium status
                // or network. x_2.q and x_2.v are touched only when the user is not premium and
                // online.
                lb.b_2.m = 30000L;
                x_2.u = false;
                AdCallback adCallback2 = x_2.r;
                if (adCallback2 != null) {
                    adCallback2.cancel();
                }
                if (!MyApplication.isPremium) {
                    ArrayList arrayList = AdUtils.testAdIds;
                    if (AdUtils.isNetworkAvailable(fragment.getActivity())) {
                        AdCallback adCallback3 = x_2.q;
                        if (adCallback3 != null) {
                            adCallback3.cancel();
                        }
                        a_2 action2 = (a_2) x_2.v;
                        if (action2 != null) {
                            action2.b();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
