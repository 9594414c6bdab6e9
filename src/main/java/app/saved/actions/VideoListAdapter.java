/*
 * Binds a list of media path strings to saved-preview rows, using one viewType for the whole
 * adapter. viewType 0 builds MediaItemHolder rows that treat mp4 as a video frame, opus as a music
 * drawable, and jpg or jpeg as an image. Any other viewType builds ThumbnailViewHolder rows that
 * load every entry as a video frame. Both row kinds inflate SavedPreviewItemBinding with the
 * adapter's context and attach a VideoItemClickListener, which sends clicked mp4 or opus paths to
 * onItemClick.
 */
package app.saved.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.q0_2;

import app.binding.SavedPreviewItemBinding;
import app.utils.AppUtils;
import app.video.ThumbnailViewHolder;

import bc.k0_2;

import com.jsibbold.zoomage.ZoomageView;
import com.altevel.delta.status.saver.R;

import java.util.ArrayList;

// video list adapter

public final class VideoListAdapter extends q0_2 {
    /**
     * Fixed per adapter, not per item. i() ignores its own itemType argument and branches on this
     * field.
     */
    public final int viewType;

    /**
     * Invoked by VideoItemClickListener with the clicked path string.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final Context context;
    /**
     * Each entry is cast to String when bound, so every element must be a String path.
     */
    public final ArrayList videos;

    public VideoListAdapter(Context context, ArrayList videos, FragmentActivity activity, kotlin.jvm.functions.Function1 callback, int viewType) {
        this.viewType = viewType;
        k0_2.n(videos, "videos");
        this.context = context;
        this.videos = videos;
        this.onItemClick = callback;
    }

    // items in list

    @Override
    public final int a() {
        // Both branches return the same size; viewType does not change the count.
        int size;
        switch (this.viewType) {
            case 0: {

                size=this.videos.size();
                return size;

            }

            default: {

                size=this.videos.size();
                return size;
            }
        }
    }


    // recycler view
    @Override
    public final void g(o1_2 holder, int position) {
        // Applied only to video-frame requests, so those thumbnails are not written to Glide's
        // disk cache.
        com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
        switch (this.viewType) {
            case 0: {
                MediaItemHolder mediaItemHolder = (MediaItemHolder) holder;
                Object obj = this.videos.get(position);



                k0_2.m(obj, "videos[position]");
                String str = (String) obj;
                // A path matching none of the tests starts no load and leaves the recycled
                // holder's image and icon visibility as they were.
                if (eg.i_2.u0(str, "mp4")) {
                    ZoomageView zoomageView = (ZoomageView) mediaItemHolder.binding.previewImage;

                    k0_2.m(zoomageView, "previewImage");
                    // Glide's TARGET_FRAME is in microseconds, so 1,000,000 picks the frame one
                    // second into the video.
                    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME, 1000000L).diskCacheStrategy(cacheStrategy);


                    k0_2.m(options, "RequestOptions()\n       …y(DiskCacheStrategy.NONE)");
                    com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.b(mediaItemHolder.context).c(mediaItemHolder.context);
                    requestManager.getClass();
                    com.bumptech.glide.l_2 builder = new com.bumptech.glide.l_2(requestManager.u, requestManager, Drawable.class, requestManager.v);
                    builder.G(str).z(options).E(zoomageView);
                    ImageView imageView = (ImageView) mediaItemHolder.binding.videoIcon;
                    k0_2.m(imageView, "videoIcon");
                    imageView.setVisibility(View.VISIBLE);
                } else if (eg.i_2.u0(str, "opus")) {
                    com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.e(mediaItemHolder.context);
                    requestManager.getClass();
                    com.bumptech.glide.l_2 builder = new com.bumptech.glide.l_2(requestManager.u, requestManager, Drawable.class, requestManager.v);
                   // Opus entries show the fixed music_preview drawable instead of content from
                   // the file, and they keep the video icon visible.
                   builder.A(builder.G(Integer.valueOf(R.drawable.music_preview))).E((ZoomageView) mediaItemHolder.binding.previewImage);
                    ImageView imageView = (ImageView) mediaItemHolder.binding.videoIcon;
                    k0_2.m(imageView, "videoIcon");
                    imageView.setVisibility(View.VISIBLE);
                } else if (eg.i_2.u0(str, "jpg") || eg.i_2.u0(str, "jpeg")) {
                    com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.e(mediaItemHolder.context);
                    requestManager.getClass();
                    com.bumptech.glide.l_2 builder = new com.bumptech.glide.l_2(requestManager.u, requestManager, Drawable.class, requestManager.v);
                    ((com.bumptech.glide.l_2) builder.G(str).k(R.drawable.app_icon_new)).E((ZoomageView) mediaItemHolder.binding.previewImage);
                    ImageView imageView = (ImageView) mediaItemHolder.binding.videoIcon;
                    k0_2.m(imageView, "videoIcon");
                    // Images hide the icon that the video and audio branches show, so a recycled
                    // row does not keep it.
                    imageView.setVisibility(View.GONE);
                }
                ZoomageView clickTarget = (ZoomageView) mediaItemHolder.binding.previewImage;
                k0_2.m(clickTarget, "holder.binding.previewImage");

                // A new listener is built on each bind with the current position. Type 0 prints
                // exceptions instead of throwing them.
                AppUtils.setClickAction(clickTarget, new VideoItemClickListener(this, position, 0));
                return;
            }

            default: {
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
                Object obj = this.videos.get(position);


                k0_2.m(obj, "videos[position]");
                String str = (String) obj;


                    // This branch does not test the extension, so every entry is decoded as a
                    // video frame and shows the video icon.
                    ZoomageView zoomageView = (ZoomageView) thumbnailViewHolder.binding.previewImage;

                    k0_2.m(zoomageView, "previewImage");
                    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME, 1000000L).diskCacheStrategy(cacheStrategy);

                    k0_2.m(options, "RequestOptions()\n       …y(DiskCacheStrategy.NONE)");
                    com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.b(thumbnailViewHolder.context).c(thumbnailViewHolder.context);
                    requestManager.getClass();
                    com.bumptech.glide.l_2 builder = new com.bumptech.glide.l_2(requestManager.u, requestManager, Drawable.class, requestManager.v);
                   builder.G(str).z(options).E(zoomageView);
                    ImageView imageView = (ImageView) thumbnailViewHolder.binding.videoIcon;
                    k0_2.m(imageView, "videoIcon");
                    imageView.setVisibility(View.VISIBLE);
                    ZoomageView clickTarget = (ZoomageView) thumbnailViewHolder.binding.previewImage;
                    k0_2.m(clickTarget, "holder.binding.previewImage");

                    // Type 1 runs the click without a catch, so errors reach the caller.
                    AppUtils.setClickAction(clickTarget, new VideoItemClickListener(this, position, 1));
                    return;
            }


        }
    }

   // ui render
    @Override
    public final o1_2 i(RecyclerView recyclerView, int itemType) {

        // Both cases inflate the same binding; only the holder class differs.
        switch (this.viewType) {



            case 0: {
                k0_2.n(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(this.context);
                SavedPreviewItemBinding inflateSavedPreview = SavedPreviewItemBinding.inflateSavedPreview(from, recyclerView);
                Context context = this.context;
                return new MediaItemHolder(inflateSavedPreview, context);
            }

            default: {
                k0_2.n(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(this.context);
                SavedPreviewItemBinding inflateSavedPreview = SavedPreviewItemBinding.inflateSavedPreview(from, recyclerView);
                Context context = this.context;
                return new ThumbnailViewHolder(inflateSavedPreview, context);

            }


        }
    }



}
