/*
 * Handles the yes and no buttons of a service prompt owned by an AppChoiceDialog. Each tap is
 * logged and "Yes" or "No" is passed to the dialog's listener. Action 0 is No, and any other value
 * is Yes.
 */
package app.dialog;

import android.view.View;

import runtime.Intrinsics;

import utils.AppUtils;

public final class ServiceDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AppChoiceDialog dialog;

    public ServiceDialogClickListener(AppChoiceDialog appChoiceDialog, int i) {
        this.action = i;
        this.dialog = appChoiceDialog;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        AppChoiceDialog appChoiceDialog = this.dialog;
        switch (i) {
            case 0:
                int noMode = AppChoiceDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(appChoiceDialog, "this$0");
                AppUtils.logEvent("ServiceDialog", "btnNo->Click");
                // No dismisses the dialog before notifying the listener. Yes, below, notifies the
                // listener first and then dismisses.
                appChoiceDialog.dismiss();
                appChoiceDialog.listener.invoke("No");
                return;
            default:
                int yesMode = AppChoiceDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(appChoiceDialog, "this$0");
                AppUtils.logEvent("ServiceDialog", "btnYes->Click");
                appChoiceDialog.listener.invoke("Yes");
                appChoiceDialog.dismiss();
                return;
        }
    }
}
