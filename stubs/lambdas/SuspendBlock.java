// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls. Its subclasses
// override create(Object, continuation.ResumeHandle); the real create(Object, Continuation) that the coroutine
// machinery calls hands on to that one, passing the completion as a ResumeHandle (wrapped when it is
// not one already).
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuation.ResumeHandle<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @SuppressWarnings("rawtypes")
    public continuation.ResumeHandle create(Object value, continuation.ResumeHandle completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof continuation.ResumeHandle
                ? (continuation.ResumeHandle) completion : new coroutineimpl.Completion(completion));
    }
}
