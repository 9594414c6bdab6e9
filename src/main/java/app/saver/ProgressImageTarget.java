package app.saver;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.cache.ResourceCache;

import functions.Function0;

import helpers.AppUtils;

import targets.ImageTarget;

/**
 * Image target that hides its progress bar once loading ends, on success and on failure.
 */
public final class ProgressImageTarget extends ImageTarget {
    public final View progressBar;
    public final Function0 onFailure;

    public ProgressImageTarget(final ImageFilterView view, final ProgressBar progressBar1, final Function0 onFailure) {
        super(view, 1);
        this.progressBar = progressBar1;
        this.onFailure = onFailure;
    }

    @Override
    public final void setResource(final Object o, final ResourceCache resourceCache) {
        super.setResource((Drawable) o, resourceCache);
        AppUtils.hide(this.progressBar);
    }

    @Override
    public final void showLoadFailed(final Drawable err_drawable) {
        super.showLoadFailed(err_drawable);
        // The bar is hidden before onFailure runs, so the callback sees a finished state.
        AppUtils.hide(this.progressBar);
        Log.d("TAG", "onLoadFailed: ");
        this.onFailure.invoke();
    }
}
