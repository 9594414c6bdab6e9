// Stand-in: kotlinx.coroutines.internal.UndeliveredElementException (internal, final) under the name the
// code calls.
package androidx.fragment.app;

public final class b0_2 extends RuntimeException {
    public b0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
