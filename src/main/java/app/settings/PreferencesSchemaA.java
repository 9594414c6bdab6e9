/*
 * Passes the schema from PreferencesSchemaSourceA.create() to the a0_2 base.
 */
package app.settings;

import androidx.datastore.preferences.protobuf.a0_2;

public final class PreferencesSchemaA extends a0_2 {
    public PreferencesSchemaA() {
        super(PreferencesSchemaSourceA.create());
    }
}
