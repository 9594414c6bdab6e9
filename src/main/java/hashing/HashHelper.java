/*
 * Folds one field into a running hash, with a null field counting as 0. For example, field hash 5,
 * accumulated 2 and multiplier 31 give 217, and overflow wraps silently.
 */
package hashing;

/** R8 outline of one step of a data-class hashCode: (accumulated + field hash) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hash(Object field, int accumulated, int multiplier) {
        return (accumulated + (field != null ? field.hashCode() : 0)) * multiplier;
    }
}
