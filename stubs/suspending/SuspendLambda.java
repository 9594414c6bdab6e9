// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls (see
// coroutineimpl.SuspendLambda).
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutineimpl.SuspendLambda {
    @SuppressWarnings("rawtypes")
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
