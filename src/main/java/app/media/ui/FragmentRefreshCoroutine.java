/*
 * A coroutine body that calls setupRecyclerView once on the given MediaFragment and finishes with
 * Unit, without suspending.
 */
package app.media.ui;

import bc.k0_2;

public final class FragmentRefreshCoroutine extends pf.h_2 implements wf.p_2 {
    public final MediaFragment fragment;

    public FragmentRefreshCoroutine(MediaFragment mediaFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = mediaFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FragmentRefreshCoroutine(fragment, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The fresh instance's body runs directly; its result is discarded and Unit is returned.
        FragmentRefreshCoroutine coroutine = (FragmentRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kf.j_2 unit = kf.j_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        of.a_2 coroutineSuspended = of.a_2.COROUTINE_SUSPENDED;
        k0_2.M(obj);
        fragment.setupRecyclerView();
        return kf.j_2.a;
    }
}
