/*
 * Exposes a ReleaseGuard through one accessor for whichever type implements it.
 */
package guard.release;

public interface GuardOwner {
    ReleaseGuard getGuard();
}
