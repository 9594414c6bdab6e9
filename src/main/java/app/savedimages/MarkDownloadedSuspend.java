/*
 * Suspend block that marks one list item as downloaded: it swaps the item's background and icon
 * resources for the downloaded ones, then calls the adapter's e with the item's position. create
 * and h copy the item, adapter and position into a new instance bound to the given continuation,
 * and h runs it at once.
 */
package app.savedimages;

import bc.k0_2;

import com.altevel.delta.status.saver.R;

import dashboard.OlderFileModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import of.a_2;

import pf.h_2;

import wf.p_2;

public final class MarkDownloadedSuspend extends h_2 implements p_2 {
    public final OlderFileModel item;
    public final OlderImagesAdapter adapter;
    public final int position;

    public MarkDownloadedSuspend(int position, OlderFileModel item, OlderImagesAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OlderImagesAdapter adapter = this.adapter;
        return new MarkDownloadedSuspend(position, item, adapter, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        MarkDownloadedSuspend lambda = (MarkDownloadedSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        kf.j_2 unit = kf.j_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        k0_2.M(result);
        OlderFileModel item = this.item;
        // These two fields are what the adapter's g applies to the row's download area background
        // and download icon when it binds the row.
        item.downloadBG = R.drawable.bg_item_downloaded;
        item.downloadImage = R.drawable.icon_download_done;
        adapter.e(position);
        return kf.j_2.a;
    }
}
