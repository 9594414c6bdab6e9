// Stand-in: kotlin.collections.CollectionsKt under the name the code calls: S0 = addAll, called with
// the elements first and the collection they are added to second.
package lf;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> boolean S0(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
