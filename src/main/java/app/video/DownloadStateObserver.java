/*
 * Coroutine body that calls the callback once with the holder's current boolean, the same shape as
 * DownloadStateCollector.
 */
package app.video;

import runtime.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import lang.Unit;

import kotlin.coroutines.Continuation;

import suspend.CoroutineSingletons;

import lambda.SuspendLambda;

import kotlin.jvm.functions.Function1;
import functions.Function2;

import refs.BooleanHolder;

public final class DownloadStateObserver extends SuspendLambda implements Function2 {
    public final Function1 $callback;
    /**
     * The holder is read at run time, so the callback gets the value in force when the coroutine
     * runs.
     */
    public final BooleanHolder $isDownloaded;

    public DownloadStateObserver(Function1 callback, BooleanHolder booleanHolder, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$isDownloaded = booleanHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy that shares the same callback and holder, bound to the given
        // continuation.
        return new DownloadStateObserver(this.$callback, this.$isDownloaded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadStateObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point: it rethrows a passed-in failure, otherwise runs the callback and
        // returns Unit.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        this.$callback.invoke(this.$isDownloaded.value);
        return Unit.INSTANCE;
    }
}
