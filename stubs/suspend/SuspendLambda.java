// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls. Its subclasses
// override create(Object, app.coroutine.context.Continuation); the real create(Object, Continuation) that the coroutine
// machinery calls hands on to that one, passing the completion as a Continuation (wrapped when it is
// not one already).
package suspend;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements app.coroutine.context.Continuation<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @SuppressWarnings("rawtypes")
    public app.coroutine.context.Continuation create(Object value, app.coroutine.context.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof app.coroutine.context.Continuation
                ? (app.coroutine.context.Continuation) completion : new coroutineimpl.Completion(completion));
    }
}
