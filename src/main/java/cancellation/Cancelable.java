/*
 * A single-method interface, so a pending operation can be passed as a lambda.
 */
package cancellation;

/** A pending operation that can be cancelled. */
public interface Cancelable {
    void cancel();
}
