// Stand-in for Media3's PlayerControlView.SettingViewHolder (not served) under the name the code
// calls: one row of the player's settings list, its main text, sub text and icon. The row layout
// the app ships (exo_styled_settings_list_item) has a text and an icon only, so the sub text is a
// view of its own that is not in the row.
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.o1_2;

import com.altevel.delta.status.saver.R;

public final class EditingFragmentBinding extends o1_2 {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;

    public EditingFragmentBinding(PlayerControlsView controlsView, View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.exo_text);
        this.subtitle = new TextView(itemView.getContext());
        this.icon = itemView.findViewById(R.id.exo_check);
    }
}
