/*
 * Runs when a dialog appears, by index. Each case records a screen name in k0_2.k and turns
 * AdUtils.isValidationEnabled off; LoadingDismissListener, DialogCancelListener and
 * DialogDismissListener set it back to true.
 */
package app.dialog;

import android.content.DialogInterface;

import ads2.AdUtils;

import bc.k0_2;

import app.observer.AdCallback;

import okio.x_2;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int index;

    public DialogShowListener(int i) {
        this.index = i;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                k0_2.k = "LoadingAdDialog";
                AdUtils.isValidationEnabled = false;
                return;
            case 1:
                int screenId = PremiumDialog.SCREEN_ID;
                k0_2.k = "PremiumDialog";
                AdUtils.isValidationEnabled = false;
                // Index 1, installed by PremiumDialog, also sets x_2.u, which is cleared again
                // when that dialog is dismissed, and cancels x_2.q if it is set.
                x_2.u = true;
                AdCallback adCallback = x_2.q;
                if (adCallback != null) {
                    adCallback.cancel();
                    return;
                }
                return;
            default:
                int mode = LoadingDialog.DEFAULT_MODE;
                k0_2.k = "SplashLoadingAdDialog";
                AdUtils.isValidationEnabled = false;
                return;
        }
    }
}
