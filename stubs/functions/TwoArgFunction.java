// Stand-in: kotlin.jvm.functions.Function2 under the name the code calls. Not generic: it is implemented
// by SuspendLambda subclasses, whose kotlin.Function supertype is Function<Object>.
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** invoke under the name the code implements it as. */
    Object call(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }
}
