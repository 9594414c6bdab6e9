/*
 * Checks a value meant to be cast to SkuDetails: null returns quietly, while any non-null value
 * throws ClassCastException naming its runtime class.
 */
package guards;

/**
 * R8 guard left where a SkuDetails value was cast: the app never creates SkuDetails, so only null
 * passes; any other value fails the cast.
 */
public final class TypeGuards {
    private TypeGuards() {
    }

    public static void check(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName() + " is not a SkuDetails");
        }
    }
}
