// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under the name the code calls;
// COROUTINE_SUSPENDED is the real marker, so comparisons with suspend results hold.
package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
