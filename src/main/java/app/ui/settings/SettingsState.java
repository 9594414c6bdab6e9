/*
 * Pairs an item list, kept as an Object, with a mutable checked flag.
 */
package app.ui.settings;

import java.util.ArrayList;

public final class SettingsState {
    public boolean checked;
    public final Object items;

    public SettingsState(ArrayList arrayList) {
        this.items = arrayList;
    }
}
