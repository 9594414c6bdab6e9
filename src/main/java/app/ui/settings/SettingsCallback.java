package app.ui.settings;

/** The settings screen as its list adapter reports to it. */
public interface SettingsCallback {
    /** A row was tapped or its switch changed; position is the row's id, not its index. */
    void onSettingClicked(int position, boolean isChecked);
}
