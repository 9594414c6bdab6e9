// Stand-in: kotlin.jvm.internal.Lambda under the name the code calls.
package xf;

public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
