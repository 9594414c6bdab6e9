/*
 * Value object for one settings row: its position, icon resource, two texts, and whether a switch
 * and an arrow are shown. equals, hashCode and toString cover all seven fields. autoStatusText is
 * the only mutable field, so changing it after the model is used as a hash key changes its hash
 * code.
 */
package app.ui.settings;

import bc.k0_2;

import hashing.HashHelper;

public final class SettingsModel {
    /**
     * SwitchStateBinder compares this value with 0, 1 or 2 to decide whether an incoming value
     * belongs to this row's switch.
     */
    public final int position;
    public final int autoStatusIcon;
    public String autoStatusText;
    public final String turnOnNotificationText;
    public final boolean isSwitchEnabled;
    public final boolean isArrowEnabled;
    /**
     * Always false, because the constructor takes no parameter for it, so equality and hashing
     * only ever see false here.
     */
    public final boolean isTitleEnabled;

    public SettingsModel(int position, int autoStatusIcon, String autoStatusText, String turnOnNotificationText, boolean isSwitchEnabled, boolean isArrowEnabled) {
        this.position = position;
        this.autoStatusIcon = autoStatusIcon;
        this.autoStatusText = autoStatusText;
        this.turnOnNotificationText = turnOnNotificationText;
        this.isSwitchEnabled = isSwitchEnabled;
        this.isArrowEnabled = isArrowEnabled;
        this.isTitleEnabled = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsModel)) {
            return false;
        }
        SettingsModel settingsModel = (SettingsModel) other;
        if (this.position != settingsModel.position) {
            return false;
        }
        if (this.autoStatusIcon != settingsModel.autoStatusIcon) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false; the texts
        // go through k0_2.f, while the ints and flags use !=.
        if (!k0_2.f(this.autoStatusText, settingsModel.autoStatusText)) {
            return false;
        }
        if (!k0_2.f(this.turnOnNotificationText, settingsModel.turnOnNotificationText)) {
            return false;
        }
        if (this.isSwitchEnabled != settingsModel.isSwitchEnabled) {
            return false;
        }
        if (this.isArrowEnabled != settingsModel.isArrowEnabled) {
            return false;
        }
        return this.isTitleEnabled == settingsModel.isTitleEnabled;
    }

    @Override
    public final int hashCode() {
        // Each field is added to the running value, which is then multiplied by 31. For example,
        // position 2 and icon 5 give (2*31+5)*31 = 2077 before the two texts are passed through
        // HashHelper.hash.
        int base = (this.position * 31 + this.autoStatusIcon) * 31;
        int withText = HashHelper.hash(this.autoStatusText, base, 31);
        int withNotificationText = HashHelper.hash(this.turnOnNotificationText, withText, 31);
        int switchEnabled = this.isSwitchEnabled ? 1 : 0;
        // The ternary yields 1 for a set flag and 0 otherwise, so each boolean adds 0 or 1 before
        // the next multiply by 31.
        int withSwitch = (withNotificationText + (switchEnabled != 0 ? 1 : switchEnabled)) * 31;
        int arrowEnabled = this.isArrowEnabled ? 1 : 0;
        int withArrow = (withSwitch + (arrowEnabled != 0 ? 1 : arrowEnabled)) * 31;
        int titleEnabled = this.isTitleEnabled ? 1 : 0;
        // The title flag is always false, so this final step adds 0 with no trailing multiply.
        return withArrow + (titleEnabled == 0 ? titleEnabled : 1);
    }

    /**
     * The output is labelled SettingsModelClass rather than the class's own name.
     */
    @Override
    public final String toString() {
        String text = this.autoStatusText;
        return "SettingsModelClass(position=" + this.position + ", autoStatusIcon=" + this.autoStatusIcon + ", autoStatusText=" + text
                + ", turnOnNotificationText=" + this.turnOnNotificationText + ", isSwitchEnabled=" + this.isSwitchEnabled + ", isArrowEnabled=" + this.isArrowEnabled
                + ", isTitleEnabled=" + this.isTitleEnabled + ")";
    }
}
