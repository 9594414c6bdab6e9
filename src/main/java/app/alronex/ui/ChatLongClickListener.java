/*
 * Long-click listener for one chat row that hands the row's current Chat to the adapter's
 * onChatLongClick. It reads holder.chat at click time, so it always follows whatever
 * ChatListAdapter.g last bound to the holder, not the Chat present when the listener was made.
 */
package app.alronex.ui;

import android.view.View;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;

public final class ChatLongClickListener implements View.OnLongClickListener {
    public final ChatViewHolder holder;
    public final ChatListAdapter adapter;

    public ChatLongClickListener(ChatViewHolder chatViewHolder, ChatListAdapter chatListAdapter) {
        this.holder = chatViewHolder;
        this.adapter = chatListAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatViewHolder chatViewHolder = this.holder;
        k0_2.n(chatViewHolder, "this$0");
        ChatListAdapter chatListAdapter = this.adapter;
        k0_2.n(chatListAdapter, "this$1");
        Chat chat = chatViewHolder.chat;
        // Does nothing when no Chat is bound or no callback has been set.
        if (chat != null) {
            kotlin.jvm.functions.Function1 callback = chatListAdapter.onChatLongClick;
            if (callback != null) {
                callback.invoke(chat);
            }
        }
        // Returns true in every case, which tells Android the long press was consumed, so no
        // ordinary click follows it.
        return true;
    }
}
