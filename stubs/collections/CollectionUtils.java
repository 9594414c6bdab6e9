// Stand-in: kotlin.collections.CollectionsKt (collectionSizeOrDefault with its default of 10) under the
// name the code calls.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
