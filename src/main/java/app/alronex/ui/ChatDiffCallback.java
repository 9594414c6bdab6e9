/*
 * Comparison callbacks for chat lists, extending d6.w. J passes the two whole Chat objects to
 * k0_2.f, while K passes only their getUser() values, so K compares users alone. Both branches of
 * each switch are identical, so kind never changes the result.
 */
package app.alronex.ui;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;

import d6.w;

public final class ChatDiffCallback extends w {
    public final int kind;

    public ChatDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    public final boolean J(Chat chat, Chat chat1) {
        switch (kind) {
            case 0:
                return k0_2.f(chat, chat1);
            default:
                return k0_2.f(chat, chat1);
        }
    }

    /**
     * Calls getUser on both arguments, so neither Chat may be null when K runs.
     */
    public final boolean K(Chat chat, Chat chat1) {
        switch (kind) {
            case 0:
                return k0_2.f(chat.getUser(), chat1.getUser());
            default:
                return k0_2.f(chat.getUser(), chat1.getUser());
        }
    }
}
