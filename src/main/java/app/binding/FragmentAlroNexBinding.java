/*
 * Holds the recovered-chats screen's views as final fields: two text buttons, an empty-state text,
 * a switch, a progress bar, a back image, the chat list and a plain view. It implements y4.a_2 and
 * exposes the ConstraintLayout root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_recover_chat (the recovered-chats screen), built by AlroNexBaseActivity
 * from the inflated layout. Ids: displayWBAlroNex, displayWAlroNex, emptyTv, enableAlroNexSwitch,
 * loading, alroNexBack, recyclerView, view.
 */
public final class FragmentAlroNexBinding implements y4.a_2 {
    public final ConstraintLayout rootView;
    public final TextView businessButton;
    public final TextView whatsAppButton;
    public final TextView emptyStateText;
    public final SwitchCompat startSwitch;
    public final ProgressBar loadingProgress;
    public final ImageView alroNexBack;
    public final RecyclerView chatsRecyclerView;
    public final View view;

    public FragmentAlroNexBinding(ConstraintLayout rootView, TextView businessButton, TextView whatsAppButton,
                                  TextView emptyStateText, SwitchCompat startSwitch, ProgressBar loadingProgress,
                                  ImageView alroNexBack, RecyclerView chatsRecyclerView, View view) {
        // Views are stored in argument order with no checks; the first three TextViews share a
        // type, so callers must keep this order, since a swap still compiles but wires the wrong
        // views.
        this.rootView = rootView;
        this.businessButton = businessButton;
        this.whatsAppButton = whatsAppButton;
        this.emptyStateText = emptyStateText;
        this.startSwitch = startSwitch;
        this.loadingProgress = loadingProgress;
        this.alroNexBack = alroNexBack;
        this.chatsRecyclerView = chatsRecyclerView;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
