/*
 * Button listener shared by both buttons of the delete-chat dialog. For Yes (-1) it logs an event
 * and passes m0_2.D a lambda that calls LongClickLogger(activity, chat).log with the given
 * continuation; for No (-2) it only logs. Either choice dismisses the dialog.
 */
package app.alronex.ui;

import android.content.DialogInterface;

import bc.k0_2;
import bc.m0_2;

import com.example.statussaver.fragments.dashboard.recover_chat.AlroNexActivity;
import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;

import gg.f0_2;

import util.AppUtils;

public final class DeleteChatDialogListener implements DialogInterface.OnClickListener {
    public final AlroNexActivity activity;
    public final Chat chat;

    public DeleteChatDialogListener(AlroNexActivity alroNexActivity, Chat chat) {
        this.activity = alroNexActivity;
        this.chat = chat;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean granted = AlroNexActivity.chatAccessGranted;
        AlroNexActivity activity = this.activity;
        k0_2.n(activity, "this$0");
        Chat chat = this.chat;
        k0_2.n(chat, "$it");
        // -2 is DialogInterface.BUTTON_NEGATIVE and -1 BUTTON_POSITIVE; any other value, e.g.
        // BUTTON_NEUTRAL (-3), returns early and leaves the dialog open.
        if (i != -2) {
            if (i != -1) {
                return;
            }
            AppUtils.logEvent("recover_chat_delete_dialog_no_btn", "pressingYesBtn");
            m0_2.D(k0_2.d(f0_2.b), null, (scope, continuation) -> new LongClickLogger(activity, chat).log((kotlin.coroutines.Continuation) continuation), 3);
        } else {
            AppUtils.logEvent("recover_chat_delete_dialog_no_btn", "pressingNoBtn");
        }
        // Reached for both Yes and No, after the event is logged.
        dialogInterface.dismiss();
    }
}
