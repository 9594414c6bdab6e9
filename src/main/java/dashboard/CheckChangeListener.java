/*
 * Handles switch toggles for two screens, chosen by mode. Mode 0 treats the target as
 * SevenDayOlderFragment and records the state under switchChecked in its view model's preferences,
 * turning on auto recovery when the switch is on. Mode 1 treats it as AlroNexActivity: it stores
 * the state in the static chatAccessGranted and under startDB, and sends the user to the system
 * notification-listener settings if that access is not enabled. Any other mode does nothing. The
 * target must match the mode, or the cast throws.
 */
package dashboard;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.historyCheck.SevenDayOlderFragment;
import com.example.statussaver.fragments.dashboard.recover_chat.AlroNexActivity;

import utils.AppUtils;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int mode;

    public CheckChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                SevenDayOlderFragment sevenDayOlderFragment = (SevenDayOlderFragment) target;
                int defaultTab = SevenDayOlderFragment.DEFAULT_TAB;
                k0_2.n(sevenDayOlderFragment, "this$0");
                // This reads the button's own state, and a null button falls through to storing
                // false. With no context, enableAutoRecovery is skipped but the preference is
                // still written as true.
                if (compoundButton != null && compoundButton.isChecked()) {
                    Context context = sevenDayOlderFragment.getContext();
                    if (context != null) {
                        AppUtils.enableAutoRecovery(context);
                    }
                    sevenDayOlderFragment.getRecoveredViewModel().preferences.edit().putBoolean("switchChecked", true).apply();
                    return;
                }
                sevenDayOlderFragment.getRecoveredViewModel().preferences.edit().putBoolean("switchChecked", false).apply();
                return;
            case 1:
                AlroNexActivity alroNexActivity = (AlroNexActivity) target;
                boolean wasGranted = AlroNexActivity.chatAccessGranted;
                k0_2.n(alroNexActivity, "this$0");
                // Both the flag and startDB follow the new value either way, so turning the switch
                // off clears them too.
                AlroNexActivity.chatAccessGranted = isChecked;
                alroNexActivity.getSharedPref().edit().putBoolean("startDB", isChecked).apply();
                if (isChecked) {
                    // When listener access is off, the method opens the system screen where it can
                    // be granted and returns at once.
                    if (!AlroNexActivity.isNotificationServiceEnabled(alroNexActivity)) {
                        alroNexActivity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                        return;
                    } else if (!AppUtils.isServiceRunning(alroNexActivity)) {
                        alroNexActivity.getSharedPref().edit().putBoolean("startDB", true).apply();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                // Chip's own forwarding lambda, merged here by R8: no caller builds this mode, and
                // a Chip forwards to its listener itself (the field is private to the library).
                return;
        }
    }
}
