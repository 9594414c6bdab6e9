// Stand-in for Gson's fromJson (Gson is not served): convert(type, json) makes the type with its
// no-argument constructor (so Kotlin defaults stay) and sets each field whose name is a key of the
// JSON object (boolean, int, long, float, double, String). A null or blank text gives null; text
// that is not a JSON object throws IllegalArgumentException.
package json;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class JsonConverter {
    public Object convert(Class<?> type, String json) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            JSONObject object = new JSONObject(json);
            // Needs a no-argument constructor, which Gson can do without.
            Object result = type.getDeclaredConstructor().newInstance();
            // Inherited fields are not set and transient ones are, unlike Gson.
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !object.has(field.getName())) continue;
                field.setAccessible(true);
                String name = field.getName();
                Class<?> t = field.getType();
                // Nested objects, lists and other types keep their defaults, unlike Gson.
                if (t == boolean.class || t == Boolean.class) field.set(result, object.getBoolean(name));
                else if (t == int.class || t == Integer.class) field.set(result, object.getInt(name));
                else if (t == long.class || t == Long.class) field.set(result, object.getLong(name));
                else if (t == double.class || t == Double.class) field.set(result, object.getDouble(name));
                else if (t == float.class || t == Float.class) field.set(result, (float) object.getDouble(name));
                else if (t == String.class) field.set(result, object.isNull(name) ? null : object.getString(name));
            }
            return result;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
