// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
