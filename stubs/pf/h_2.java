// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls. Its subclasses
// override create(Object, nf.d_2); the real create(Object, Continuation) that the coroutine
// machinery calls hands on to that one, passing the completion as a d_2 (wrapped when it is
// not one already).
package pf;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements nf.d_2<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @SuppressWarnings("rawtypes")
    public nf.d_2 create(Object value, nf.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof nf.d_2
                ? (nf.d_2) completion : new coroutineimpl.Completion(completion));
    }
}
