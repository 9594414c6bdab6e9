/*
 * RecyclerView adapter for the messages of one chat, built on x3.u_2 with ChatDiffCallback(0). i
 * inflates R.layout.item_message, keeps the root's original background as a view tag, checks the
 * date and message views and wraps them in a SavedPreviewItemBinding inside a
 * ChatMessageViewHolder. g swaps the root background between deleted_message_background and that
 * saved original, then writes the message text and its time as "MM-dd-yyyy  hh:mm aa", two spaces
 * between date and time.
 */
package app.alronex.ui;

import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SavedPreviewItemBinding;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;
import com.altevel.delta.status.saver.R;

import java.util.Date;

public final class ChatMessageAdapter extends x3.u_2 {
    public ChatMessageAdapter() {
        super(new ChatDiffCallback(0));
    }

    @Override
    public final RecyclerView.ViewHolder i(RecyclerView recyclerView, int i) {
        k0_2.n(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_message, recyclerView, false);
        // Saved before any row can be marked deleted, so g always has the layout's own background
        // to put back; R.id.date serves only as the tag key.
        inflate.setTag(R.id.date, inflate.getBackground());
        int i2 = R.id.date;
        TextView textView = (TextView) lb.b_2.v(inflate, R.id.date);
        if (textView != null) {
            // The message id comes from the com.karumi.dexter R class, not the app's own R.
            i2 = com.karumi.dexter.R.id.message;
            TextView textView2 = (TextView) lb.b_2.v(inflate, com.karumi.dexter.R.id.message);
            if (textView2 != null) {
                // g writes the message into this binding's previewImage field and the formatted
                // time into videoIcon.
                SavedPreviewItemBinding savedPreviewItemBinding = new SavedPreviewItemBinding((ConstraintLayout) inflate, textView, textView2, 1);
                return new ChatMessageViewHolder(savedPreviewItemBinding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void g(RecyclerView.ViewHolder viewHolder, int i) {
        ChatMessageViewHolder chatMessageViewHolder = (ChatMessageViewHolder) viewHolder;
        // A null item leaves all of the holder's views as the previous bind left them.
        Chat chat = (Chat) ((androidx.recyclerview.widget.f_2) this.e).f.get(i);
        if (chat != null) {
            boolean isDeleted = chat.isDeleted();
            SavedPreviewItemBinding savedPreviewItemBinding = chatMessageViewHolder.binding;
            // A normal message gets back the layout's own background, so a recycled holder does
            // not keep the deleted background.
            if (isDeleted) {
                savedPreviewItemBinding.root.setBackgroundResource(R.drawable.deleted_message_background);
            } else {
                savedPreviewItemBinding.root.setBackground((Drawable) savedPreviewItemBinding.root.getTag(R.id.date));
            }
            ((TextView) savedPreviewItemBinding.previewImage).setText(chat.getMessage());
            ((TextView) savedPreviewItemBinding.videoIcon).setText(DateFormat.format("MM-dd-yyyy  hh:mm aa", new Date(chat.getTime())).toString());
        }
    }
}
