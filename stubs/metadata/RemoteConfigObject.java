// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue under the name the code calls
// (library not served): one string value (from the app's res/xml defaults), read as string,
// boolean or long.
package metadata;

public final class RemoteConfigObject {
    private final String value;

    public RemoteConfigObject(String value) {
        this.value = value == null ? "" : value;
    }

    public String asString() { return value; }

    public String getString() { return value; }

    public boolean asBoolean() {
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on");
    }

    public boolean getBoolean() { return asBoolean(); }

    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
