/*
 * Re-runs MediaFragment's setupRecyclerView from a coroutine: create builds a new instance for the
 * same fragment, and h creates one and runs its invokeSuspend at once, which calls
 * setupRecyclerView on the current dispatcher and returns unit without ever suspending.
 */
package app.media.ui;

import bc.k0_2;

/**
 * Coroutine body that calls setupRecyclerView once and returns unit without suspending.
 */
public final class FragmentReloadCoroutine extends pf.h_2 implements wf.p_2 {
    public final MediaFragment fragment;

    public FragmentReloadCoroutine(MediaFragment mediaFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = mediaFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FragmentReloadCoroutine(fragment, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((FragmentReloadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kf.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        of.a_2 coroutineSuspended = of.a_2.COROUTINE_SUSPENDED;
        k0_2.M(obj);
        fragment.setupRecyclerView();
        return kf.j_2.a;
    }
}
