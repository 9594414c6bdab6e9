// Stand-in: androidx.datastore.preferences.PreferencesProto.PreferenceMap (final) under the name the code
// calls: create = getDefaultInstance, the message its builder starts from.
package app.settings;

import androidx.datastore.preferences.PreferencesProto;

public final class PreferencesSchemaSourceA {
    private PreferencesSchemaSourceA() {
    }

    /** getDefaultInstance() */
    public static PreferencesProto.PreferenceMap create() {
        return PreferencesProto.PreferenceMap.getDefaultInstance();
    }
}
