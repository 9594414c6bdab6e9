/*
 * Holds one SettingFragment reference, set once at construction; it has no behaviour.
 */
package app.settings.tasks;

import com.example.statussaver.fragments.dashboard.setting.SettingFragment;

public final class SettingFragmentHolder {
    public final SettingFragment fragment;

    public SettingFragmentHolder(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }
}
