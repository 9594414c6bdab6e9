// Stand-in: dagger.hilt.EntryPoints under the name the code calls.
package entrypoints;

import dagger.hilt.EntryPoints;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static <T> T get(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
