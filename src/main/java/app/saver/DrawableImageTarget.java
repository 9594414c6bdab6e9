package app.saver;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import app.cache.ResourceCache;

import targets.ImageTarget;

/**
 * Image target that shows the drawable it is given and only logs a failed load.
 */
public final class DrawableImageTarget extends ImageTarget {

    public DrawableImageTarget(final ImageView view) {
        super(view, 1);
    }

    @Override
    public final void setResource(final Object o, final ResourceCache resourceCache) {
        // The resource must be a Drawable, otherwise the cast throws ClassCastException.
        super.setResource((Drawable) o, resourceCache);
    }

    @Override
    public final void showLoadFailed(final Drawable err_drawable) {
        super.showLoadFailed(err_drawable);
        Log.d("TAG", "onLoadFailed: ");
    }
}
