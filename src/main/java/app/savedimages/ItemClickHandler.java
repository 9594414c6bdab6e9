/*
 * Handles clicks on one row of the images list: the adapter builds one handler in mode 0 for the
 * row's download button and one in mode 1 for the whole row, and invoke sends both to onClick. A
 * download click takes the row's OlderFileModel and hands a new StartDownloadTask, built from the
 * position, item and adapter, to m0_2.D. A row click passes the item's file path to the adapter's
 * onItemClick function.
 */
package app.savedimages;

import android.view.View;

import bc.k0_2;
import bc.m0_2;

import dashboard.OlderFileModel;

import gg.f0_2;

import utils.AppUtils;

import kotlin.jvm.functions.Function1;

import xf.i_2;

public final class ItemClickHandler extends i_2 implements Function1 {
    public final int mode;
    public final OlderImageViewHolder holder;
    public final OlderImagesAdapter adapter;

    public ItemClickHandler(OlderImageViewHolder holder, OlderImagesAdapter adapter, int mode) {
        super(1);
        this.mode = mode;
        this.holder = holder;
        this.adapter = adapter;
    }

    // mode 0: download button click, otherwise: whole item click
    public final void onClick(View view) {
        int mode = this.mode;
        OlderImagesAdapter adapter = this.adapter;
        OlderImageViewHolder holder = this.holder;
        switch (mode) {
            case 0:
                {
                    k0_2.n(view, "it");
                    AppUtils.logEvent("OlderImagesAdapter", "DownloadLay->Click");
                    // The position is read from the holder when the click happens, not when the
                    // handler was built, and it is range-checked before the shared list is
                    // indexed.
                    int position = holder.c();
                    if (OlderImagesAdapter.isValidPosition(adapter, position)) {
                        Object value = adapter.images.get(position);
                        k0_2.m(value, "imagesList[pos]");
                        OlderFileModel item = (OlderFileModel) value;
                        m0_2.D(k0_2.d(f0_2.b), null, new StartDownloadTask(position, item, adapter, null), 3);
                    }
                    return;
                }
            default:
                {
                    k0_2.n(view, "it");
                    AppUtils.logEvent("OlderImagesAdapter", "itemView->Click");
                    int position = holder.c();
                    if (OlderImagesAdapter.isValidPosition(adapter, position)) {
                        String filePath = ((OlderFileModel) adapter.images.get(position)).filePath;
                        // onItemClick is the callback the fragment gave the adapter, the mode-1
                        // SavedImagesCallback that opens the preview dialog for this path.
                        adapter.onItemClick.invoke(filePath);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches run the same onClick, which does its own switch on mode, and both return
        // the same kf.j_2.a value.
        kf.j_2 unit = kf.j_2.a;
        switch (mode) {
            case 0:
                onClick((View) value);
                return unit;
            default:
                onClick((View) value);
                return unit;
        }
    }
}
