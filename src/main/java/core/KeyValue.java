/*
 * An untyped pair whose references are fixed at construction; either part may be null.
 */
package core;

/** A key with its value, as handed to the navigation lambdas. */
public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
