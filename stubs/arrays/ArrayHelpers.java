// Stand-in: kotlin.collections.ArraysKt (sort) under the name the code calls.
package arrays;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T extends Comparable<? super T>> void sortInPlace(T[] array) {
        ArraysKt.sort(array);
    }
}
