/*
 * One-argument function object that AlroNexActivity uses for three actions, picked by kind. Kind 0
 * logs an event and opens ChatDetailsActivity for a Chat, kind 1 logs an event and shows a yes/no
 * delete dialog for a Chat, and any other kind treats the argument as a View, logs a back-arrow
 * event and finishes the activity. invoke dispatches on kind and always returns kf.j_2.a.
 */
package app.alronex.ui;

import android.content.Intent;
import android.view.View;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.recover_chat.ChatDetailsActivity;
import com.example.statussaver.fragments.dashboard.recover_chat.AlroNexActivity;
import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;
import com.altevel.delta.status.saver.R;

import util.AppUtils;

public final class AlroNexClickHandler extends xf.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction: 0 opens details, 1 shows the delete dialog, any other value finishes
     * the activity.
     */
    public final int kind;
    public final AlroNexActivity activity;

    public AlroNexClickHandler(AlroNexActivity alroNexActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = alroNexActivity;
    }

    /**
     * Only called from invoke for kinds 0 and 1, so its default branch in practice serves kind 1.
     */
    public final void handleChat(Chat chat) {
        switch (this.kind) {
            case 0: {
                k0_2.n(chat, "it2");
                AppUtils.logEvent("recover_chat_opening_detail_view", "openingDetailViewChat");
                Intent intent = new Intent(this.activity, ChatDetailsActivity.class);
                // The details screen gets only these two strings, under the keys "user" and "app",
                // not the Chat object itself.
                intent.putExtra("user", chat.getUser());
                intent.putExtra("app", chat.getApp());
                this.activity.startActivity(intent);
                return;
            }
            default: {
                k0_2.n(chat, "it3");
                AppUtils.logEvent("recover_chat_long_press", "openingLongPressDialog");
                boolean granted = AlroNexActivity.chatAccessGranted;
                AlroNexActivity alroNexActivity = this.activity;
                // One listener object serves both dialog buttons; it tells them apart by the
                // button value passed to its onClick.
                DeleteChatDialogListener deleteChatDialogListener = new DeleteChatDialogListener(alroNexActivity, chat);
                h.j_2 dialogBuilder = new h.j_2(alroNexActivity);
                dialogBuilder.a.f = alroNexActivity.getString(R.string.delete_this);
                String string = alroNexActivity.getString(R.string.yes);
                h.f_2 params = dialogBuilder.a;
                // The yes string goes in g with the listener in h, the no string in i with the
                // same listener in j.
                params.g = string;
                params.h = deleteChatDialogListener;
                params.i = alroNexActivity.getString(R.string.no);
                params.j = deleteChatDialogListener;
                dialogBuilder.create().show();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kf.j_2 unit = kf.j_2.a;
        switch (this.kind) {
            case 0:
                handleChat((Chat) obj);
                return unit;
            case 1:
                handleChat((Chat) obj);
                return unit;
            default:
                View view = (View) obj;
                k0_2.n(view, "it");
                AppUtils.logEvent("recover_chat_back_arrow", "clickingBackBtn");
                this.activity.finish();
                return unit;
        }
    }
}
