package adconfig;

/**
 * Remote switch for the native ad of the language screen. It stays false until a remote value
 * turns it on, so by default the ad is not requested.
 */
public final class AdSettings {
    public static boolean nativeLanguageEnabled;

    private AdSettings() {
    }
}
