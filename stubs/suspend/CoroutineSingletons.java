// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons (a final enum) under the name the code
// calls. Callers declare variables of this type, so COROUTINE_SUSPENDED is its own marker object, not
// the real one; the callers only store it and never compare it with a suspend result.
package suspend;

public final class CoroutineSingletons {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = new CoroutineSingletons();

    private CoroutineSingletons() {
    }

    @Override
    public String toString() {
        return "COROUTINE_SUSPENDED";
    }
}
