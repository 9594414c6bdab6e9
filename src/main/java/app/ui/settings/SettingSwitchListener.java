/*
 * Passes a user's toggle of a settings switch to the adapter's callback, tagged with a setting
 * index. Mode 0 reports index 0, mode 1 reports index 1, and any other mode reports index 2. The
 * callback is cast to SettingFragment, so the adapter's callback must be that fragment.
 */
package app.ui.settings;

import android.widget.CompoundButton;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.setting.SettingFragment;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsAdapter owner;
    /**
     * Decides which setting index is reported; any value other than 0 or 1 falls to index 2.
     */
    public final int mode;

    public SettingSwitchListener(SettingsAdapter settingsAdapter, int mode) {
        this.mode = mode;
        this.owner = settingsAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        SettingsAdapter settingsAdapter = this.owner;
        switch (mode) {
            case 0:
                k0_2.n(settingsAdapter, "this$0");
                // isPressed is true only while the user is touching the switch, so setChecked
                // calls made from code, such as those from SwitchStateBinder, are not reported
                // back to the callback.
                if (compoundButton.isPressed()) {
                    ((SettingFragment) settingsAdapter.callback).onSettingClicked(0, isChecked);
                    return;
                }
                return;
            case 1:
                k0_2.n(settingsAdapter, "this$0");
                if (compoundButton.isPressed()) {
                    ((SettingFragment) settingsAdapter.callback).onSettingClicked(1, isChecked);
                    return;
                }
                return;
            default:
                k0_2.n(settingsAdapter, "this$0");
                if (compoundButton.isPressed()) {
                    ((SettingFragment) settingsAdapter.callback).onSettingClicked(2, isChecked);
                    return;
                }
                return;
        }
    }
}
