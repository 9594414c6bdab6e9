// Stand-in: kotlin.jvm.functions.Function2 under the name the code calls. Not generic: it is implemented
// by SuspendLambda subclasses, whose kotlin.Function supertype is Function<Object>.
package functions;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
