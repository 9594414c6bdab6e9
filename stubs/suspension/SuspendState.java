// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons (a final enum) under the name the code
// calls. Callers declare variables of this type, so COROUTINE_SUSPENDED is its own marker object, not
// the real one; the callers only store it and never compare it with a suspend result.
package suspension;

public final class SuspendState {
    public static final SuspendState COROUTINE_SUSPENDED = new SuspendState();

    private SuspendState() {
    }

    @Override
    public String toString() {
        return "COROUTINE_SUSPENDED";
    }
}
