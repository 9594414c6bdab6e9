// A plain kotlin.coroutines.Continuation seen under each Continuation name the code declares; the
// SuspendLambda stand-ins wrap a completion in it when it is not one of those names already.
package coroutineimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Completion implements continuations.Continuation, continuations.Completion,
        continuation.Continuation, continuation.ResumeHandle, nf.d_2, app.coroutine.context.Continuation {
    private final Continuation delegate;

    public Completion(Continuation delegate) {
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
