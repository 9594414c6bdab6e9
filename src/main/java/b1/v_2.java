/*
 * Continuation for w.e: invokeSuspend stores the result in u, sets the high bit of v, and calls
 * w.e again with itself.
 */
package b1;

public final class v_2 extends pf.c_2 {
    public Object u;
    public int v;
    public final w w;

    public v_2(w owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.w = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.u = obj;
        this.v |= Integer.MIN_VALUE;
        return this.w.e(null, this);
    }
}
