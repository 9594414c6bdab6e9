/*
 * A coroutine body that passes the result of k0_2.d(f0_2.b) to m0_2.D, together with a lambda that
 * runs a CountOpusTask over the shared xf.o_2 object and the fragment. It then returns Unit at
 * once, without waiting on that task. The xf.o_2 object is passed by reference, so anything
 * CountOpusTask writes to it is visible to every other holder of the same object.
 */
package app.media.ui;

import bc.k0_2;
import bc.m0_2;

import gg.f0_2;

public final class StorageLoadCoroutine extends pf.h_2 implements wf.p_2 {
    public final xf.o_2 state;
    public final MediaFragment fragment;

    public StorageLoadCoroutine(xf.o_2 counter, MediaFragment mediaFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = counter;
        this.fragment = mediaFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StorageLoadCoroutine(this.state, this.fragment, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((StorageLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kf.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        of.a_2 coroutineSuspended = of.a_2.COROUTINE_SUSPENDED;
        k0_2.M(obj);
        lg.d_2 scope = k0_2.d(f0_2.b);
        // The fields are copied into locals, and the lambda captures those locals.
        MediaFragment mediaFragment = this.fragment;
        xf.o_2 counter = this.state;
        m0_2.D(scope, null, (taskScope, continuation) -> new CountOpusTask(counter, mediaFragment).invoke((kotlin.coroutines.Continuation) continuation), 3);
        return kf.j_2.a;
    }
}
