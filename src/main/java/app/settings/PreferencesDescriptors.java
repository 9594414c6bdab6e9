/*
 * Holds one shared t0_2 built from j2_2.w, j2_2.MESSAGE and PreferencesSchemaSourceC's default
 * instance.
 */
package app.settings;

import androidx.datastore.preferences.protobuf.j2_2;
import androidx.datastore.preferences.protobuf.t0_2;

public abstract class PreferencesDescriptors {
    public static final t0_2 MAP_ENTRY_DEFAULT = new t0_2(j2_2.w, j2_2.MESSAGE, PreferencesSchemaSourceC.defaultInstance());
}
