/*
 * Suspending two-argument lambda that checks a new state against one captured when it was built.
 * create copies the captured state and stores the new argument in v, and h runs the body at once.
 */
package b1;

public final class u_2 extends pf.h_2 implements wf.p_2 {
    public Object v;
    public final m0_2 w;

    public u_2(m0_2 state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.w = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        u_2 lambda = new u_2(this.w, completion);
        lambda.v = obj;
        return lambda;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((u_2) create((m0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kf.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        of.a_2 suspended = of.a_2.COROUTINE_SUSPENDED;
        bc.k0_2.M(obj);
        m0_2 current = (m0_2) this.v;
        m0_2 previous = this.w;
        // True only when the captured state is neither c_2 nor i_2 and is the very same instance
        // as the new one.
        return Boolean.valueOf(!(previous instanceof c_2) && !(previous instanceof i_2) && current == previous);
    }
}
