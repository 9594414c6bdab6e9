/*
 * Glide request listener for a VideoItemBinding row: both the failure and the success callback
 * hide the row's progress bar and return false.
 */
package app.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.VideoItemBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener of a status thumbnail row: hides the row's progress bar once the image has loaded
 * or failed, and lets Glide show the result as usual.
 */
public final class BindingHandler implements RequestListener<Drawable> {
    public final VideoItemBinding binding;
    public final int kind;

    public BindingHandler(VideoItemBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        hideProgress();
        // Returning false leaves Glide to put the error drawable or the loaded image on the target
        // itself.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        hideProgress();
        return false;
    }

    private void hideProgress() {
        View progress = binding.progressBar;
        // A missing progress view is skipped rather than dereferenced.
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }
}
