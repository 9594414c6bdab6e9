// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls. Its subclasses
// override create(Object, continuations.Completion); the real create(Object, Continuation) that the coroutine
// machinery calls hands on to that one, passing the completion as a Completion (wrapped when it is
// not one already).
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Completion<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @SuppressWarnings("rawtypes")
    public continuations.Completion create(Object value, continuations.Completion completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof continuations.Completion
                ? (continuations.Completion) completion : new coroutineimpl.Completion(completion));
    }
}
