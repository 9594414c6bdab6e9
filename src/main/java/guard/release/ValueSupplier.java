/*
 * Supplies an untyped Object on demand through one no-argument get method.
 */
package guard.release;

public interface ValueSupplier {
    Object get();
}
