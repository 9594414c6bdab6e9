// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls (see
// lambda.SuspendLambda).
package suspend;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends lambda.SuspendLambda {
    @SuppressWarnings("rawtypes")
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
