// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons (a final enum) under the name the code
// calls. Callers declare variables of this type, so COROUTINE_SUSPENDED is its own marker object, not
// the real one; the callers only store it and never compare it with a suspend result.
package of;

public final class a_2 {
    public static final a_2 COROUTINE_SUSPENDED = new a_2();

    private a_2() {
    }

    @Override
    public String toString() {
        return "COROUTINE_SUSPENDED";
    }
}
