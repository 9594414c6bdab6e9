// Stand-in for Firebase's FirebaseRemoteConfig under the name the code calls (library not served).
// Decision: remote config answers the defaults the app ships in res/xml: setDefaultsAsync(xmlRes)
// parses <defaultsMap><entry><key/><value/></entry></defaultsMap>; fetchAndActivate succeeds at once
// with false (nothing new fetched); a missing key reads as "" / false / 0.
package md;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import metadata.RemoteConfigObject;
import remoteconfig.RemoteConfigSettingsBuilder;

public final class RemoteConfigManager {
    private static RemoteConfigManager instance;

    private final Context context;
    public final ParameterHandler parameterHandler = new ParameterHandler();

    public RemoteConfigManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized RemoteConfigManager getInstance(Context context) {
        if (instance == null) instance = new RemoteConfigManager(context);
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(RemoteConfigSettingsBuilder settings) {
        // The settings argument is ignored in this stub and the task completes at once, whereas
        // Firebase applies the settings to how it fetches.
        return Task.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int xmlRes) {
        try {
            parameterHandler.putAll(parseDefaults(context, xmlRes));
            return Task.forResult(null);
        } catch (Exception e) {
            Log.e("RemoteConfig", "Could not read defaults " + xmlRes, e);
            return Task.forException(e);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        // In this stub this always completes with false and fetches nothing, so only the values
        // loaded by setDefaultsAsync are ever active; Firebase fetches from its servers and
        // activates what it gets.
        return Task.forResult(Boolean.FALSE);
    }

    public RemoteConfigObject getValue(String key) { return parameterHandler.getValue(key); }

    public String getString(String key) { return getValue(key).asString(); }

    public boolean getBoolean(String key) { return getValue(key).asBoolean(); }

    public long getLong(String key) { return getValue(key).asLong(); }

    private static Map<String, String> parseDefaults(Context context, int xmlRes) throws Exception {
        Map<String, String> map = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlResourceParser.END_DOCUMENT) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        map.put(key.trim(), value == null ? "" : value);
                    }
                    tag = null;
                }
                event = parser.next();
            }
        } finally {
            parser.close();
        }
        return map;
    }

    /** Holds the active values by key. */
    public static final class ParameterHandler {
        private final Map<String, String> values = new HashMap<>();

        synchronized void putAll(Map<String, String> defaults) { values.putAll(defaults); }

        public synchronized RemoteConfigObject getValue(String key) {
            return new RemoteConfigObject(values.get(key));
        }
    }
}
