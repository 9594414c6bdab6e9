/*
 * Glide target that shows the loaded drawable in an ImageView through the parent class and adds
 * only a debug log line when loading fails.
 */
package app.saver;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import com.bumptech.glide.request.transition.Transition;

public final class DrawableImageTarget extends DrawableImageViewTarget {

    public DrawableImageTarget(final ImageView view) {
        super(view);
    }

    @Override
    public final void onResourceReady(final Drawable o, final Transition resourceCache) {
        super.onResourceReady(o, resourceCache);
    }

    @Override
    public final void onLoadFailed(final Drawable err_drawable) {
        // Parent handling runs first, so the error drawable is shown before the log line.
        super.onLoadFailed(err_drawable);
        Log.d("TAG", "onLoadFailed: ");
    }
}
