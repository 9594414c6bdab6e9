package app.video;

import runtime.Intrinsics;

import coroutines.CoroutineScope;

import lang.Unit;

import kotlin.coroutines.Continuation;

import suspend.CoroutineSingletons;

import lambda.SuspendLambda;

import functions.Callback;
import functions.Function2;

import refs.BooleanHolder;

/**
 * Coroutine step that reports the shared downloaded flag to the callback. It reads the holder when
 * it runs, so a change made before then is delivered.
 */
public final class DownloadStateObserver extends SuspendLambda implements Function2 {
    public final Callback $callback;
    public final BooleanHolder $isDownloaded;

    public DownloadStateObserver(Callback callback, BooleanHolder booleanHolder, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$isDownloaded = booleanHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadStateObserver(this.$callback, this.$isDownloaded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadStateObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        this.$callback.invoke(this.$isDownloaded.value);
        return Unit.INSTANCE;
    }
}
