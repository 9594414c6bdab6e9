/*
 * Holds the single text label of a settings row, found once by id when the holder is created.
 */
package app.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;

public final class GeneralViewHolder extends RecyclerView.ViewHolder {
    public final TextView generalText;

    public GeneralViewHolder(View view) {
        super(view);
        this.generalText = (TextView) view.findViewById(R.id.txtGeneral);
    }
}
