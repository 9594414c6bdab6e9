// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
