// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls.
package pf;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
