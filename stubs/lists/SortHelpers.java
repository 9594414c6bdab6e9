// Stand-in: kotlin.collections.CollectionsKt (sortWith) under the name the code calls.
package lists;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SortHelpers {
    private SortHelpers() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
