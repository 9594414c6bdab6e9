// Stand-in: kotlin.jvm.functions.Function2 under the name the code calls. Not generic: it is implemented
// by SuspendLambda subclasses, whose kotlin.Function supertype is Function<Object>.
package wf;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** invoke under the name the code implements and calls it as. */
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
