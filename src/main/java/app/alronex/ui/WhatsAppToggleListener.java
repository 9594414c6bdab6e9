/*
 * Click listener on AlroNexActivity that records which source is selected. Kind 0 stores true
 * under the shared-preference key "whatsApp" and calls updateTabSelection(true); any other kind
 * stores false and calls updateTabSelection(false).
 */
package app.alronex.ui;

import android.view.View;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.recover_chat.AlroNexActivity;

public final class WhatsAppToggleListener implements View.OnClickListener {
    public final int kind;
    public final AlroNexActivity activity;

    public WhatsAppToggleListener(AlroNexActivity alroNexActivity, int i) {
        this.kind = i;
        this.activity = alroNexActivity;
    }

    @Override
    public final void onClick(View v) {
        int i = kind;
        AlroNexActivity activity = this.activity;
        switch (i) {
            case 0:
                boolean granted = AlroNexActivity.chatAccessGranted;
                k0_2.n(activity, "this$0");
                // apply() updates the in-memory preference at once and writes to disk in the
                // background, so updateTabSelection runs without waiting for the write.
                activity.getSharedPref().edit().putBoolean("whatsApp", true).apply();
                activity.updateTabSelection(true);
                break;
            default:
                boolean granted2 = AlroNexActivity.chatAccessGranted;
                k0_2.n(activity, "this$0");
                // Same key as the kind 0 branch, so the two listeners overwrite one flag and the
                // last click wins.
                activity.getSharedPref().edit().putBoolean("whatsApp", false).apply();
                activity.updateTabSelection(false);
                break;
        }
    }
}
