/*
 * Glide target for an ImageFilterView that also manages a separate progress bar. The bar is passed
 * to AppUtils.hide once loading ends either way, and a failure also runs the caller's onFailure
 * callback.
 */
package app.saver;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import kotlin.jvm.functions.Function0;

import helpers.AppUtils;

import com.bumptech.glide.request.transition.Transition;

public final class ProgressImageTarget extends DrawableImageViewTarget {
    public final View progressBar;
    public final Function0 onFailure;

    public ProgressImageTarget(final ImageFilterView view, final ProgressBar progressBar1, final Function0 onFailure) {
        super(view);
        this.progressBar = progressBar1;
        this.onFailure = onFailure;
    }

    @Override
    public final void onResourceReady(final Drawable o, final Transition resourceCache) {
        super.onResourceReady(o, resourceCache);
        AppUtils.hide(this.progressBar);
    }

    @Override
    public final void onLoadFailed(final Drawable err_drawable) {
        // Parent handling, hiding the bar and logging all come before the callback, so onFailure
        // runs after the view has been updated.
        super.onLoadFailed(err_drawable);
        AppUtils.hide(this.progressBar);
        Log.d("TAG", "onLoadFailed: ");
        this.onFailure.invoke();
    }
}
