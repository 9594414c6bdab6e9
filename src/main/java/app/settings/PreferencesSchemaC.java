/*
 * Passes the schema from PreferencesSchemaSourceC.create() to the a0_2 base.
 */
package app.settings;

import androidx.datastore.preferences.protobuf.a0_2;

public final class PreferencesSchemaC extends a0_2 {
    public PreferencesSchemaC() {
        super(PreferencesSchemaSourceC.create());
    }
}
