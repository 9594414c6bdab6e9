// Stand-in: kotlin.collections.CollectionsKt under the name the code calls: o0 = listOf(vararg).
package zb;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    private g_2() {
    }

    public static <T> List<T> o0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
