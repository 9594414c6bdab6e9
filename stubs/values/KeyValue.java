// Stand-in: kotlin.Pair (final) under the name the code calls; key is its first, value its second.
package values;

/**
 * Unlike kotlin.Pair, a data class, this declares no equals or hashCode, so two pairs with equal
 * parts compare unequal.
 */
public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "(" + key + ", " + value + ')';
    }
}
