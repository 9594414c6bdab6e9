// Stand-in: androidx.datastore.preferences.PreferencesProto.Value (final) under the name the code
// calls: create = getDefaultInstance, the message its builder starts from.
package app.settings;

import androidx.datastore.preferences.PreferencesProto;

public final class PreferencesSchemaSourceC {
    private PreferencesSchemaSourceC() {
    }

    /** getDefaultInstance() */
    public static PreferencesProto.Value create() {
        return PreferencesProto.Value.getDefaultInstance();
    }

    /** getDefaultInstance() */
    public static PreferencesProto.Value defaultInstance() {
        return PreferencesProto.Value.getDefaultInstance();
    }
}
