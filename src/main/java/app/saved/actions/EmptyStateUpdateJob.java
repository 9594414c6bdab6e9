/*
 * Brings a SavedFragment's views in line with its savedItems list in one coroutine step.
 * invokeSuspend picks a branch on whether savedItems has entries. Both branches make sure an
 * adapter exists, calling setupRecycler when savedAdapter is null and d() on it otherwise. They
 * then give noDataLayout and savedImagesRecycler opposite visibilities, and the result is always
 * kf.j_2.a.
 */
package app.saved.actions;

import android.view.View;

import androidx.recyclerview.widget.q0_2;

import app.binding.SavedMediaBinding;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

import kotlinx.coroutines.CoroutineScope;

// Coroutine step that switches between the saved list and the empty-state layout.
public final class EmptyStateUpdateJob extends pf.h_2 implements wf.p_2 {
    public final SavedFragment fragment;
    public EmptyStateUpdateJob(SavedFragment fragment, kotlin.coroutines.Continuation continuation){super(2,continuation); this.fragment=fragment;}

    @Override public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion){return new EmptyStateUpdateJob(fragment,completion);}
    @Override public Object h(Object scope, Object completion){return ((EmptyStateUpdateJob)create((CoroutineScope)scope,(kotlin.coroutines.Continuation)completion)).invokeSuspend(kf.j_2.a);}

    @Override public Object invokeSuspend(Object result) {
        of.a_2 suspended = of.a_2.COROUTINE_SUSPENDED;
        k0_2.M(result);
        // isEmpty() ^ true is the negation of isEmpty(), so this branch runs when at least one
        // saved item exists; for example, three items hide the empty layout and show the list.
        if (this.fragment.savedItems.isEmpty() ^ true) {
            SavedMediaBinding binding = (SavedMediaBinding)this.fragment.binding;
            View noDataLayout;
            // binding may be null when the fragment has no views. Each view lookup then yields
            // null and its visibility change is skipped, but the adapter step below still runs.
            if (binding != null) {
                noDataLayout = binding.noDataLayout;
            } else {
                noDataLayout = null;
            }

            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.GONE);
            }

            View recycler;
            if (binding != null) {
                recycler = binding.savedImagesRecycler;
            } else {
                recycler = null;
            }

            if (recycler != null) {
                recycler.setVisibility(View.VISIBLE);
            }

            q0_2 adapter = this.fragment.savedAdapter;
            // An adapter is created on first use through setupRecycler, while an existing one gets
            // d() instead.
            if (adapter == null) {
                this.fragment.setupRecycler();
            } else if (adapter != null) {
                adapter.d();
            }
        } else {
            // In this branch the adapter step runs before the visibility changes, so an empty list
            // still leaves an adapter in place for items added later.
            q0_2 adapter = this.fragment.savedAdapter;
            if (adapter == null) {
                this.fragment.setupRecycler();
            } else if (adapter != null) {
                adapter.d();
            }

            SavedMediaBinding binding = (SavedMediaBinding)this.fragment.binding;
            View noDataLayout;
            if (binding != null) {
                noDataLayout = binding.noDataLayout;
            } else {
                noDataLayout = null;
            }

            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.VISIBLE);
            }

            View recycler;
            if (binding != null) {
                recycler = binding.savedImagesRecycler;
            } else {
                recycler = null;
            }

            if (recycler != null) {
                recycler.setVisibility(View.GONE);
            }
        }

        return kf.j_2.a;
    }

}
