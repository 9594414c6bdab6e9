/*
 * Coroutine body that gives one media row its downloaded look. It sets the item's background and
 * icon to the downloaded drawables, then calls the adapter's e with the row position. Nothing in
 * it suspends, so invoke runs it to the end at once and returns Unit.
 */
package app.savedmedia;

import com.altevel.delta.status.saver.R;

import common.Checks;

import dashboard.OlderFileModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetDownloadedStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OlderFileModel item;
    public final MediaAdapter adapter;
    public final int position;

    public SetDownloadedStateJob(int position, OlderFileModel olderFileModel, MediaAdapter imageAdapter, Continuation continuation) {
        super(2, continuation);
        this.item = olderFileModel;
        this.adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies position, item and adapter into a fresh instance, so each run starts from the
        // same inputs.
        return new SetDownloadedStateJob(this.position, this.item, adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDownloadedStateJob job = (SetDownloadedStateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        OlderFileModel olderFileModel = this.item;
        // The fields are set before e is called, so any rebind through MediaAdapter's bind method
        // reads the downloaded drawables.
        olderFileModel.downloadBG = R.drawable.bg_item_downloaded;
        olderFileModel.downloadImage = R.drawable.icon_download_done;
        this.adapter.e(this.position);
        return Unit.INSTANCE;
    }
}
