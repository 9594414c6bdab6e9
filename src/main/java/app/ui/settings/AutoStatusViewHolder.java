/*
 * Caches the five views of one settings row: an icon, two labels, a toggle switch and an arrow.
 * Each is resolved once by id in the constructor, so later binding reuses them without further
 * lookups.
 */
package app.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;

public final class AutoStatusViewHolder extends RecyclerView.ViewHolder {
    public final TextView autoStatusText;
    public final AppCompatImageView arrow;
    public final ImageView icon;
    public final TextView turnOnText;
    public final SwitchCompat switchNotification;

    /**
     * The view must be inflated from a layout that has all five ids; findViewById returns null for
     * any id it cannot find, and that field stays null.
     */
    public AutoStatusViewHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.imageView);
        this.autoStatusText = view.findViewById(R.id.txtAutoStatus);
        this.turnOnText = view.findViewById(R.id.txtTurnOnNotification);
        this.switchNotification = view.findViewById(R.id.switchNotification);
        this.arrow = view.findViewById(R.id.icArrow);
    }
}
