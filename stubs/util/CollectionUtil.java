// Stand-in: com.bumptech.glide.util.Util (getSnapshot) under the name the code calls.
package util;

import com.bumptech.glide.util.Util;

import java.util.Collection;
import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** getSnapshot */
    public static <T> List<T> snapshot(Collection<T> other) {
        return Util.getSnapshot(other);
    }
}
