/*
 * Same step as AdapterRefreshJob, kept as a separate class with identical behaviour. h casts the
 * scope, and create builds a new instance tied to the supplied continuation and the same fragment.
 * invokeSuspend then calls d() on the fragment's savedAdapter when one exists.
 */
package app.saved.actions;

import androidx.recyclerview.widget.q0_2;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

import kotlinx.coroutines.CoroutineScope;

// Coroutine step that refreshes the saved list adapter, returning null when there is no adapter.
public final class AdapterRefreshJobB extends pf.h_2 implements wf.p_2 {
    public final SavedFragment fragment;
    public AdapterRefreshJobB(SavedFragment fragment, kotlin.coroutines.Continuation continuation){super(2,continuation); this.fragment=fragment;}

    /**
     * Ignores value, so only the continuation differs between copies.
     */
    @Override public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion){return new AdapterRefreshJobB(fragment,completion);}
    @Override public Object h(Object scope, Object completion){return ((AdapterRefreshJobB)create((CoroutineScope)scope,(kotlin.coroutines.Continuation)completion)).invokeSuspend(kf.j_2.a);}

    @Override public Object invokeSuspend(Object result) {
        of.a_2 suspended = of.a_2.COROUTINE_SUSPENDED;
        k0_2.M(result);
        // The adapter is looked up on each run, so one set after the job was built is the one
        // used.
        q0_2 adapter = this.fragment.savedAdapter;
        kf.j_2 unit;
        if (adapter != null) {
            adapter.d();
            unit = kf.j_2.a;
        } else {
            unit = null;
        }

        return unit;
    }

}
