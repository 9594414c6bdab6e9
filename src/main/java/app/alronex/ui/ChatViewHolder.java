/*
 * Row holder for the chat list that keeps the row's binding and the Chat last bound to it. Its
 * constructor installs a ClickDispatcher (kind 2) and a ChatLongClickListener on the root, each
 * given this holder and the adapter, so they read chat at click time.
 */
package app.alronex.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogButtonsBinding;
import app.dialog.ClickDispatcher;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_CHAT = 0;
    public final DialogButtonsBinding binding;
    /**
     * Written by ChatListAdapter.g on every bind and may be null.
     */
    public Chat chat;

    public ChatViewHolder(ChatListAdapter chatListAdapter, DialogButtonsBinding dialogButtonsBinding) {
        super((RelativeLayout) dialogButtonsBinding.root);
        this.binding = dialogButtonsBinding;
        View root = (RelativeLayout) dialogButtonsBinding.root;
        root.setOnClickListener(new ClickDispatcher(2, this, chatListAdapter));
        root.setOnLongClickListener(new ChatLongClickListener(this, chatListAdapter));
    }
}
