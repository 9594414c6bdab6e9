/*
 * View binding that holds the chat detail screen's views as passed: a back image, a progress bar,
 * the message list, the title text and a top view.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of activity_chat_detail, built by ChatDetailsActivity from the inflated layout. */
public final class ChatDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageFilterView imgBack;
    public final ProgressBar loading;
    public final RecyclerView recyclerView;
    public final MaterialTextView textTitle;
    public final View topView;

    /** The last argument is unused; the activity passes 0. */
    public ChatDetailBinding(ConstraintLayout rootView, ImageFilterView imgBack, ProgressBar loading,
                             RecyclerView recyclerView, MaterialTextView textTitle, View topView, int unused) {
        // No argument is checked; a null view is stored as null and fails only when it is used.
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.topView = topView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
