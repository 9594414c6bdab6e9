// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder under the name the code
// calls (library not served): holds the fetch interval; nothing is ever fetched.
package remoteconfig;

public final class RemoteConfigSettingsBuilder {
    public long fetchIntervalSeconds = 43200L;

    /**
     * Keeps negative seconds; Firebase's builder throws on them.
     */
    public RemoteConfigSettingsBuilder setFetchIntervalSeconds(long seconds) {
        this.fetchIntervalSeconds = seconds;
        return this;
    }

    public RemoteConfigSettingsBuilder build() { return this; }
}
