/*
 * Coroutine body that sets an item's background and icon resources from its downloaded flag.
 */
package app.video;

import runtime.Intrinsics;

import com.altevel.delta.status.saver.R;

import kotlinx.coroutines.CoroutineScope;

import lang.Unit;

import kotlin.coroutines.Continuation;

import suspend.CoroutineSingletons;

import lambda.SuspendLambda;

import functions.Function2;

public final class DownloadIconUpdater extends SuspendLambda implements Function2 {
    /**
     * The position is used only in the downloaded branch, for notifyItemChanged.
     */
    public final VideoDataModel $item;
    public final VideoListAdapter this$0;
    public final int $position;

    public DownloadIconUpdater(int i, VideoDataModel videoDataModel, VideoListAdapter videoListAdapter, Continuation continuation) {
        super(2, continuation);
        this.$item = videoDataModel;
        this.this$0 = videoListAdapter;
        this.$position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadIconUpdater(this.$position, this.$item, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadIconUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        VideoDataModel videoDataModel = this.$item;
        if (videoDataModel.downloaded) {
            videoDataModel.downloadBgRes = R.drawable.bg_item_downloaded;
            videoDataModel.downloadIconRes = R.drawable.icon_download_done;
            // Only this branch notifies the adapter; the other branch changes the model without
            // notifying, so its row shows the new resources only when it is next bound.
            this.this$0.notifyItemChanged(this.$position);
        } else {
            videoDataModel.downloadBgRes = R.drawable.bg_item;
            videoDataModel.downloadIconRes = R.drawable.download;
        }
        return Unit.INSTANCE;
    }
}
