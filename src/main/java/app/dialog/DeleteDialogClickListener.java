/*
 * Handles the two buttons of DeleteConfirmationDialog. Index 0 logs a yes event, passes the
 * dialog's uri to its onConfirm callback when one is set, then dismisses. Any other index logs a
 * no event and dismisses.
 */
package app.dialog;

import android.view.View;

import bc.k0_2;

import utils.AppUtils;

import kotlin.jvm.functions.Function1;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final int index;
    public final DeleteConfirmationDialog dialog;

    public DeleteDialogClickListener(DeleteConfirmationDialog deleteConfirmationDialog, int i) {
        this.index = i;
        this.dialog = deleteConfirmationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        DeleteConfirmationDialog deleteConfirmationDialog = this.dialog;
        switch (i) {
            case 0:
                k0_2.n(deleteConfirmationDialog, "this$0");
                AppUtils.logEvent("delete_dialog_yes_btn", "btn");
                Function1 callback = deleteConfirmationDialog.onConfirm;
                if (callback != null) {
                    // The callback runs before dismiss, while the dialog is still showing.
                    callback.invoke(deleteConfirmationDialog.uri);
                }
                deleteConfirmationDialog.dismiss();
                return;
            // Every index other than 0 takes this branch, not only 1.
            default:
                k0_2.n(deleteConfirmationDialog, "this$0");
                AppUtils.logEvent("delete_dialog_no_btn", "btn");
                deleteConfirmationDialog.dismiss();
                return;
        }
    }
}
