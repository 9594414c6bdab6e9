// Stand-in: androidx.datastore.preferences.core.Preferences.Key (final) under the name the code calls.
// Real preference maps hold real keys, not this type.
package prefstore;

/**
 * Unlike Preferences.Key, equality here is by identity, not by name.
 */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
