// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls. Its subclasses
// override create(Object, continuations.Continuation); the real create(Object, Continuation) that the coroutine
// machinery calls hands on to that one, passing the completion as a Continuation (wrapped when it is
// not one already).
package coroutineimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Continuation<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @SuppressWarnings("rawtypes")
    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof continuations.Continuation
                ? (continuations.Continuation) completion : new Completion(completion));
    }

    /** A plain Continuation seen as a Continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static final class Completion implements continuations.Continuation {
        private final Continuation delegate;

        Completion(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
