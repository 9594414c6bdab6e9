// Stand-in: androidx.datastore.preferences.core.MutablePreferences (final) under the name the code calls:
// a Preferences backed by a real MutablePreferences, started empty.
package prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StoredPreferences extends Preferences {
    public final MutablePreferences preferences;

    public StoredPreferences(boolean startFrozen) {
        this.preferences = new MutablePreferences(new LinkedHashMap<>(), startFrozen);
    }

    @Override
    public <T> boolean contains(Key<T> key) {
        return preferences.contains(key);
    }

    @Override
    public <T> T get(Key<T> key) {
        return preferences.get(key);
    }

    @Override
    public Map<Key<?>, Object> asMap() {
        return preferences.asMap();
    }
}
