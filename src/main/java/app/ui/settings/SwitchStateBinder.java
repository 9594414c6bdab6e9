/*
 * Copies an observed Boolean onto a settings row's switch, but only when the row's model position
 * matches the binder's mode. Mode 0 targets position 0, mode 1 targets position 1, and any other
 * mode targets position 2. invoke is the Function1 entry point: it casts its argument to Boolean,
 * applies it through updateSwitch and returns j_2.a.
 */
package app.ui.settings;

import androidx.appcompat.widget.SwitchCompat;

import bc.k0_2;

import kf.j_2;

import kotlin.jvm.functions.Function1;

import xf.i_2;

public final class SwitchStateBinder extends i_2 implements Function1 {
    public final AutoStatusViewHolder holder;
    public final int mode;
    public final SettingsModel settings;

    public SwitchStateBinder(SettingsModel settingsModel, AutoStatusViewHolder autoStatusViewHolder, int mode) {
        super(1);
        this.mode = mode;
        this.settings = settingsModel;
        this.holder = autoStatusViewHolder;
    }

    /**
     * Rows whose position differs from the mode are left untouched. For example, mode 1 on a model
     * at position 0 does nothing, while at position 1 Boolean.TRUE checks the switch.
     */
    public final void updateSwitch(Boolean checked) {
        int mode = this.mode;
        AutoStatusViewHolder autoStatusViewHolder = this.holder;
        SettingsModel settingsModel = this.settings;
        switch (mode) {
            case 0: {
                if (settingsModel.position == 0) {
                    SwitchCompat switchCompat = autoStatusViewHolder.switchNotification;
                    k0_2.m(checked, "it");
                    // checked must be non-null, since it is unboxed here. setChecked fires the
                    // switch's change listener, but a SettingSwitchListener ignores that call
                    // because the switch is not pressed.
                    switchCompat.setChecked(checked.booleanValue());
                }
                return;
            }
            case 1: {
                if (settingsModel.position == 1) {
                    SwitchCompat switchCompat = autoStatusViewHolder.switchNotification;
                    k0_2.m(checked, "it");
                    switchCompat.setChecked(checked.booleanValue());
                }
                return;
            }
            default: {
                if (settingsModel.position == 2) {
                    SwitchCompat switchCompat = autoStatusViewHolder.switchNotification;
                    k0_2.m(checked, "it");
                    switchCompat.setChecked(checked.booleanValue());
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        j_2 unit = j_2.a;
        switch (this.mode) {
            case 0:
                updateSwitch((Boolean) value);
                return unit;
            case 1:
                updateSwitch((Boolean) value);
                return unit;
            default:
                updateSwitch((Boolean) value);
                return unit;
        }
    }
}
