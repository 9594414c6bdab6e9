/*
 * Throws IllegalStateException from ensureNotReleased once the volatile released flag is set.
 */
package guard.release;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void ensureNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
