/*
 * Passes the schema from PreferencesSchemaSourceB.create() to the a0_2 base.
 */
package app.settings;

import androidx.datastore.preferences.protobuf.a0_2;

public final class PreferencesSchemaB extends a0_2 {
    public PreferencesSchemaB() {
        super(PreferencesSchemaSourceB.create());
    }
}
