/*
 * Holds the text and check views of a settings row and, below SDK level 26, makes the row view
 * focusable explicitly.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.o1_2;

import com.altevel.delta.status.saver.R;

import app.device.DeviceInfo;

public final class SettingsItemHolder extends o1_2 {
    public final View checkView;
    public final TextView textView;

    public SettingsItemHolder(View view) {
        super(view);
        if (DeviceInfo.sdkInt < 26) {
            view.setFocusable(true);
        }
        this.textView = (TextView) view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
