/*
 * Holds four values together: a BiCallback, a CompletableImpl stored under the Completable type, a
 * State, and the caller's CoroutineContext.
 */
package app.handlers;

import common.Checks;
import kotlin.coroutines.CoroutineContext;
import coroutines.Completable;
import coroutines.CompletableImpl;
import functions.BiCallback;

public final class ScopeContext extends Message {
    public final CoroutineContext callerContext;
    public final BiCallback parentJob;
    public final Completable dispatcher;
    public final State scope;

    /**
     * Only callerContext goes through the parameter check; the other three are stored as given and
     * may be null.
     */
    public ScopeContext(final BiCallback parentJob, final CompletableImpl dispatcher, final State scope, final CoroutineContext callerContext) {
        Checks.checkParameter(callerContext, "callerContext");
        this.parentJob = parentJob;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.callerContext = callerContext;
    }
}
