/*
 * Handles the three app buttons of the older-status dialog: action 0 picks WhatsApp, 1 picks
 * WhatsApp Business and any other value picks GB WhatsApp. Each branch logs the tap and dismisses
 * the dialog. It then passes the app's localized name to selectApp and hands the same name to the
 * dialog's listener.
 */
package app.dialog;

import android.view.View;

import com.altevel.delta.status.saver.R;

import runtime.Intrinsics;

import utils.AppUtils;

public final class SevenDayOlderClickListener implements View.OnClickListener {
    /**
     * Chooses the app branch. Any value other than 0 and 1 falls to the GB branch.
     */
    public final int action;
    public final AppChoiceDialog dialog;

    public SevenDayOlderClickListener(AppChoiceDialog appChoiceDialog, int i) {
        this.action = i;
        this.dialog = appChoiceDialog;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        AppChoiceDialog appChoiceDialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(appChoiceDialog, "this$0");
                appChoiceDialog.dismiss();
                AppUtils.logEvent("SevenDayOlderDialog", "viewWhatsApp->Click");
                // The label is the localized resource text, so the listener receives the text for
                // the current locale, not a fixed key.
                String string = appChoiceDialog.getContext().getString(R.string.whatsapp);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.whatsapp)");
                // selectApp is called before the listener is invoked. Both receive the same
                // string, which is read from resources twice.
                appChoiceDialog.selectApp(string);
                String label = appChoiceDialog.getContext().getString(R.string.whatsapp);
                Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.whatsapp)");
                appChoiceDialog.listener.invoke(label);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(appChoiceDialog, "this$0");
                // This branch logs before dismissing, while the other two dismiss first. The
                // remaining steps are the same.
                AppUtils.logEvent("SevenDayOlderDialog", "viewWhatsAppBusiness->Click");
                appChoiceDialog.dismiss();
                String businessName = appChoiceDialog.getContext().getString(R.string.whatsapp_business);
                Intrinsics.checkNotNullExpressionValue(businessName, "context.getString(R.string.whatsapp_business)");
                appChoiceDialog.selectApp(businessName);
                String businessLabel = appChoiceDialog.getContext().getString(R.string.whatsapp_business);
                Intrinsics.checkNotNullExpressionValue(businessLabel, "context.getString(R.string.whatsapp_business)");
                appChoiceDialog.listener.invoke(businessLabel);
                return;
            default:
                Intrinsics.checkNotNullParameter(appChoiceDialog, "this$0");
                AppUtils.logEvent("SevenDayOlderDialog", "viewGBWhatsApp->Click");
                appChoiceDialog.dismiss();
                String gbName = appChoiceDialog.getContext().getString(R.string.whatsapp_gb);
                Intrinsics.checkNotNullExpressionValue(gbName, "context.getString(R.string.whatsapp_gb)");
                appChoiceDialog.selectApp(gbName);
                String gbLabel = appChoiceDialog.getContext().getString(R.string.whatsapp_gb);
                Intrinsics.checkNotNullExpressionValue(gbLabel, "context.getString(R.string.whatsapp_gb)");
                appChoiceDialog.listener.invoke(gbLabel);
                return;
        }
    }
}
