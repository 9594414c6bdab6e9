// Stand-in: kotlin.jvm.internal.Lambda under the name the code calls.
package xf;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
