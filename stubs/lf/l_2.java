// Stand-in: kotlin.collections.CollectionsKt under the name the code calls: U0 = contains, e1 = plus
// (a new ArrayList of both collections' elements in order).
package lf;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> boolean U0(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> ArrayList<T> e1(Iterable<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }
}
