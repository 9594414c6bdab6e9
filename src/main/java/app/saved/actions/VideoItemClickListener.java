/*
 * Handles a click on one item of a VideoListAdapter. The listener is built during binding with the
 * adapter, the item position, and a callback type. On invoke it reads videos[position] again and
 * passes the path to the adapter's onItemClick when eg.i_2.u0 matches "mp4", or otherwise "opus".
 * Entries matching neither are ignored. Both callback types run the same lookup. Type 0 wraps it
 * in a catch that prints any Exception, while every other type lets exceptions reach the caller.
 */
package app.saved.actions;

import android.view.View;

import androidx.recyclerview.widget.q0_2;

import bc.k0_2;

// handle click item

// is for video item clicked
public final class VideoItemClickListener extends xf.i_2 implements kotlin.jvm.functions.Function1 {
    public final int callbackType;
    /**
     * Declared as q0_2 but cast to VideoListAdapter on every use, so any other adapter throws
     * ClassCastException on click.
     */
    public final q0_2 adapter;
    /**
     * Captured when the item was bound, while the list is read at click time. If the list has
     * shrunk since then, get throws IndexOutOfBoundsException, which only type 0 catches.
     */
    public final int position;

    public VideoItemClickListener(q0_2 adapter, int position, int callbackType) {
        super(1);
        this.callbackType = callbackType;
        this.adapter = adapter;
        this.position = position;
    }




    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        kf.j_2 unit = kf.j_2.a;

        switch (this.callbackType) {
            case 0:
                k0_2.n(it, "it");

                try {
                    Object item = ((VideoListAdapter) this.adapter).videos.get(this.position);
                    k0_2.m(item, "videos[position]");
                    String path = (String) item;
                    // mp4 is tested first, so a path matching both tests triggers the callback
                    // once, from this branch.
                    if (eg.i_2.u0(path, "mp4")) {
                        kotlin.jvm.functions.Function1 callback = ((VideoListAdapter) this.adapter).onItemClick;
                        Object video = ((VideoListAdapter) this.adapter).videos.get(this.position);
                        k0_2.m(video, "videos[position]");
                        callback.invoke((String) video);
                    } else {
                        Object candidate = ((VideoListAdapter) this.adapter).videos.get(this.position);
                        k0_2.m(candidate, "videos[position]");
                        if (eg.i_2.u0((String) candidate, "opus")) {
                            kotlin.jvm.functions.Function1 callback = ((VideoListAdapter) this.adapter).onItemClick;
                            Object audio = ((VideoListAdapter) this.adapter).videos.get(this.position);
                            k0_2.m(audio, "videos[position]");
                            callback.invoke((String) audio);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }




                break;
            default:
                // Repeats the type 0 logic without the try, so errors from the lookup or the
                // callback propagate.
                k0_2.n(it, "it");
                Object entry = ((VideoListAdapter) this.adapter).videos.get(this.position);
                k0_2.m(entry, "videos[position]");
                String entryPath = (String) entry;
                if (eg.i_2.u0(entryPath, "mp4")) {
                    kotlin.jvm.functions.Function1 callback = ((VideoListAdapter) this.adapter).onItemClick;
                    Object video = ((VideoListAdapter) this.adapter).videos.get(this.position);
                    k0_2.m(video, "videos[position]");
                    callback.invoke((String) video);
                } else {
                    Object candidate = ((VideoListAdapter) this.adapter).videos.get(this.position);
                    k0_2.m(candidate, "videos[position]");
                    if (eg.i_2.u0((String) candidate, "opus")) {
                        kotlin.jvm.functions.Function1 callback = ((VideoListAdapter) this.adapter).onItemClick;
                        Object audio = ((VideoListAdapter) this.adapter).videos.get(this.position);
                        k0_2.m(audio, "videos[position]");
                        callback.invoke((String) audio);
                    }
                }
                break;
        }
        return unit;
    }
}
