/*
 * A coroutine body that calls MediaFragment.loadMedia for the fragment only when the u field of
 * the shared xf.o_2 object is greater than 0. At zero or below it returns Unit and does nothing.
 * Because create copies the same state reference into each new instance, every run reads that one
 * shared object at the moment it executes.
 */
package app.media.ui;

import bc.k0_2;

public final class StorageCheckCoroutine extends pf.h_2 implements wf.p_2 {
    public final xf.o_2 state;
    public final MediaFragment fragment;

    public StorageCheckCoroutine(xf.o_2 counter, MediaFragment mediaFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = counter;
        this.fragment = mediaFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StorageCheckCoroutine(this.state, this.fragment, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((StorageCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kf.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        of.a_2 coroutineSuspended = of.a_2.COROUTINE_SUSPENDED;
        k0_2.M(obj);
        if (this.state.u > 0) {
            MediaFragment.loadMedia(this.fragment);
        }
        return kf.j_2.a;
    }
}
