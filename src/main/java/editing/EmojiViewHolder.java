/*
 * Holds one emoji cell's view together with its emojiText, found once when the holder is made, so
 * binding a row needs no new view lookup.
 */
package editing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.o1_2;

import com.altevel.delta.status.saver.R;

/** Row of the editor's emoji grid (layout emoji_item): the emoji is shown in emojiText. */
public final class EmojiViewHolder extends o1_2 {
    public final TextView emojiText;

    public EmojiViewHolder(View itemView) {
        super(itemView);
        this.emojiText = itemView.findViewById(R.id.emojiText);
    }
}
