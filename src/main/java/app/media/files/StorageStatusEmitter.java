/*
 * Publishes a new LoadResult wrapping StorageModel(TRUE, null) into the owner's storageResult. It
 * does no I/O and never suspends. call creates an instance for the completion, and invokeSuspend
 * sets the value and returns VoidResult.INSTANCE at once.
 */
package app.media.files;

import com.example.statussaver.statuses.model.StorageModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import core.VoidResult;

import functions.TwoArgFunction;

import lambdas.SuspendBlock;

import loading.LoadResult;

import support.RuntimeChecks;

import suspension.SuspendState;

/**
 * Coroutine helper that sets {@code storageResult} to a {@link StorageModel} flagged true.
 */
public final class StorageStatusEmitter extends SuspendBlock implements TwoArgFunction {
    public final InstallHelper owner;

    public StorageStatusEmitter(InstallHelper owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StorageStatusEmitter(this.owner, completion);
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((StorageStatusEmitter) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        SuspendState result = SuspendState.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(state);
        StorageModel storageModel = new StorageModel(Boolean.TRUE, null);
        LoadResult storageResultVar = new LoadResult(storageModel);
        // Each run stores a new LoadResult instance, replacing whatever storageResult held before,
        // even though the wrapped content is the same every time.
        this.owner.storageResult.setValue(storageResultVar);
        return VoidResult.INSTANCE;
    }
}
