/*
 * Suspend lambda that takes a flow collector and a throwable, discards both and returns Unit, so
 * the error is neither rethrown nor emitted.
 */
package app.settings.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandlerCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public ErrorHandlerCoroutine(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector collector = (FlowCollector)p1;
        Throwable error = (Throwable)p2;
        ErrorHandlerCoroutine task = new ErrorHandlerCoroutine((Continuation)p3);
        Unit unit = Unit.INSTANCE;
        // The new instance's invokeSuspend only checks that Unit is not a failure and returns;
        // collector and error are never used.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

}
