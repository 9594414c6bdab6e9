/*
 * Handles the three app buttons of the WhatsApp choice dialog: action 0 picks WhatsApp, 1 picks
 * WhatsApp Business and any other value picks GB WhatsApp. Every branch logs a WhatsAppDialog
 * event and dismisses the dialog. It then passes the app's localized name to selectApp and gives
 * the same name to the dialog's listener.
 */
package app.dialog;

import android.view.View;

import com.altevel.delta.status.saver.R;

import runtime.Intrinsics;

import utils.AppUtils;

public final class WhatsAppDialogClickListener implements View.OnClickListener {
    /**
     * Selects the app branch. A value of 2, or any value besides 0 and 1, selects GB WhatsApp.
     */
    public final int action;
    public final AppChoiceDialog dialog;

    public WhatsAppDialogClickListener(AppChoiceDialog appChoiceDialog, int i) {
        this.action = i;
        this.dialog = appChoiceDialog;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        AppChoiceDialog appChoiceDialog = this.dialog;
        switch (i) {
            case 0:
                int whatsAppMode = AppChoiceDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(appChoiceDialog, "this$0");
                AppUtils.logEvent("WhatsAppDialog", "viewWhatsApp->Click");
                // Dismissal comes first, then selectApp, then the listener. All three branches
                // keep this order.
                appChoiceDialog.dismiss();
                // The name comes from string resources and is read again for the listener, so both
                // calls get the text for the current locale.
                String string = appChoiceDialog.getContext().getString(R.string.whatsapp);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.whatsapp)");
                appChoiceDialog.selectApp(string);
                String label = appChoiceDialog.getContext().getString(R.string.whatsapp);
                Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.whatsapp)");
                appChoiceDialog.listener.invoke(label);
                return;
            case 1:
                int businessMode = AppChoiceDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(appChoiceDialog, "this$0");
                AppUtils.logEvent("WhatsAppDialog", "viewWhatsAppBusiness->Click");
                appChoiceDialog.dismiss();
                String businessName = appChoiceDialog.getContext().getString(R.string.whatsapp_business);
                Intrinsics.checkNotNullExpressionValue(businessName, "context.getString(R.string.whatsapp_business)");
                appChoiceDialog.selectApp(businessName);
                String businessLabel = appChoiceDialog.getContext().getString(R.string.whatsapp_business);
                Intrinsics.checkNotNullExpressionValue(businessLabel, "context.getString(R.string.whatsapp_business)");
                appChoiceDialog.listener.invoke(businessLabel);
                return;
            default:
                int gbMode = AppChoiceDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(appChoiceDialog, "this$0");
                AppUtils.logEvent("WhatsAppDialog", "viewGBWhatsApp->Click");
                appChoiceDialog.dismiss();
                String gbName = appChoiceDialog.getContext().getString(R.string.whatsapp_gb);
                Intrinsics.checkNotNullExpressionValue(gbName, "context.getString(R.string.whatsapp_gb)");
                // Follows the same order as the other branches, with the GB name passed to both
                // selectApp and the listener.
                appChoiceDialog.selectApp(gbName);
                String gbLabel = appChoiceDialog.getContext().getString(R.string.whatsapp_gb);
                Intrinsics.checkNotNullExpressionValue(gbLabel, "context.getString(R.string.whatsapp_gb)");
                appChoiceDialog.listener.invoke(gbLabel);
                return;
        }
    }
}
