// Stand-in: kotlin.collections.ArraysKt under the name the code calls: o0 = toList.
package eg;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class VideoAdapter {
    private VideoAdapter() {
    }

    public static <T> List<T> o0(T[] array) {
        return ArraysKt.toList(array);
    }
}
