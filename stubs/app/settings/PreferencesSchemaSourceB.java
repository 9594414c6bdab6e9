// Stand-in: androidx.datastore.preferences.PreferencesProto.StringSet (final) under the name the code
// calls: create = getDefaultInstance, the message its builder starts from.
package app.settings;

import androidx.datastore.preferences.PreferencesProto;

public final class PreferencesSchemaSourceB {
    private PreferencesSchemaSourceB() {
    }

    /** getDefaultInstance() */
    public static PreferencesProto.StringSet create() {
        return PreferencesProto.StringSet.getDefaultInstance();
    }
}
