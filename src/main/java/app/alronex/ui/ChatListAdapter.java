/*
 * RecyclerView adapter for the list of recovered chats, built on x3.u_2 with ChatDiffCallback(1).
 * i inflates R.layout.item_recover_chat, checks its date, image, last-message and title views, and
 * wraps them in a DialogButtonsBinding inside a ChatViewHolder, which attaches its own listeners.
 * g reads the Chat at a position, writes user, message, a relative time label and a round avatar
 * into the row, then stores the Chat on the holder. Long presses reach onChatLongClick through
 * ChatLongClickListener, which reads that stored Chat.
 */
package app.alronex.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogButtonsBinding;

import bc.k0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;
import com.altevel.delta.status.saver.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ChatListAdapter extends x3.u_2 {
    public kotlin.jvm.functions.Function1 onChatClick;
    /**
     * Both callbacks are null until assigned; ChatLongClickListener skips the call when
     * onChatLongClick is null.
     */
    public kotlin.jvm.functions.Function1 onChatLongClick;

    public ChatListAdapter() {
        super(new ChatDiffCallback(1));
    }

    @Override
    public final RecyclerView.ViewHolder i(RecyclerView recyclerView, int i) {
        k0_2.n(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_recover_chat, recyclerView, false);
        // i2 tracks the id being looked up, so the exception below names the first view that came
        // back null.
        int i2 = R.id.profile_date;
        TextView textView = (TextView) lb.b_2.v(inflate, R.id.profile_date);
        if (textView != null) {
            i2 = R.id.profile_image;
            ImageView imageView = (ImageView) lb.b_2.v(inflate, R.id.profile_image);
            if (imageView != null) {
                i2 = R.id.profile_lastMsg;
                TextView textView2 = (TextView) lb.b_2.v(inflate, R.id.profile_lastMsg);
                if (textView2 != null) {
                    i2 = R.id.profile_title;
                    TextView textView3 = (TextView) lb.b_2.v(inflate, R.id.profile_title);
                    if (textView3 != null) {
                        // Rows reuse DialogButtonsBinding; g reads its negativeButton field as the
                        // date text and positiveButton as the profile image.
                        DialogButtonsBinding dialogButtonsBinding = new DialogButtonsBinding((RelativeLayout) inflate, textView, imageView, textView2, textView3, 3);
                        return new ChatViewHolder(this, dialogButtonsBinding);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void g(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
            // Fetches the item at position i; a null entry skips every view update but is still
            // stored on the holder below.
            Chat chat = (Chat) ((androidx.recyclerview.widget.f_2) this.e).f.get(i);
            if (chat != null) {
                DialogButtonsBinding dialogButtonsBinding = chatViewHolder.binding;
                ((TextView) dialogButtonsBinding.messageText).setText(chat.getUser());
                ((TextView) dialogButtonsBinding.titleText).setText(chat.getMessage());
                TextView textView = (TextView) dialogButtonsBinding.negativeButton;
                long time = chat.getTime();
                // The pattern puts MM-dd-yyyy in characters 0 to 9, a dash at 10, and hh:mm, a
                // space and the am/pm marker from 11 on; the two substrings below depend on that
                // layout and on a two-character marker.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy-hh:mm aa", Locale.getDefault());
                String format = simpleDateFormat.format(Long.valueOf(time));
                // Formatting now and parsing it back drops seconds and milliseconds, so the age
                // below is measured from the start of the current minute.
                Date parse = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                k0_2.k(parse);
                // Age of the message in milliseconds; a time later than now gives a negative
                // value, which falls into the under-12-hours branch.
                long time2 = parse.getTime() - time;
                long hours = TimeUnit.MILLISECONDS.toHours(time2);
                String label;
                // Example: 5 hours old shows the clock time from characters 11 to 18, 30 hours
                // shows "Yesterday", 49 or more shows the date from 0 to 9. toHours truncates, so
                // an age of 48 h 59 min still counts as 48 and shows "Yesterday".
                if (hours < 12L) {
                    label = format.subSequence(11, 19).toString();
                } else if (hours <= 48L) {
                    label = "Yesterday";
                } else {
                    label = format.subSequence(0, 10).toString();
                }
                textView.setText(label);
                boolean isGroup = chat.isGroup();
                ImageView imageView = (ImageView) dialogButtonsBinding.positiveButton;
                k0_2.m(imageView, "binding.profileImage");
                // Group chats get chat_group and all others chat_user; the chosen drawable is
                // loaded through Glide with a CircleCrop transform into the profile image.
                int i2 = isGroup ? R.drawable.chat_group : R.drawable.chat_user;
                com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.f(imageView);
                Integer valueOf = Integer.valueOf(i2);
                com.bumptech.glide.l_2 requestBuilder = new com.bumptech.glide.l_2(requestManager.u, requestManager, Drawable.class, requestManager.v);
                ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) requestBuilder.A(requestBuilder.G(valueOf)).k(R.drawable.chat_user))
                        .u(new CircleCrop(), true)).into(imageView);
            }
            // Set even when chat is null, so a recycled holder never keeps the previous row's Chat
            // for a later long press.
            chatViewHolder.chat = chat;
        } catch (Throwable thrown) {
            // The checked ParseException from parse, like any other throwable, leaves g unchanged
            // and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the date parsing exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and the
        // method never returns normally.
        throw (T) thrown;
    }
}
