/*
 * Abstract holder for a list screen with a ProgressBar, a RecyclerView, a TextView kept as
 * emptyText and a ConstraintLayout root field, all fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import core.ViewBinding;

public abstract class ProgressListBinding extends ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * root is whatever layout the subclass passes; ProgressListFragmentBinding passes an inner
     * layout, not the inflated view's top element.
     */
    public ProgressListBinding(Object obj, View view, ConstraintLayout constraintLayout,
            ProgressBar progressBar, RecyclerView recyclerView, TextView textView) {
        super(0, view, obj);
        this.root = constraintLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }
}
