// Stand-in: kotlin.jvm.internal.Ref.ObjectRef (final) under the name the code calls; value is its
// element. The code's other ObjectRef names extend this class, sharing value, since the callers hand
// one holder to parameters and casts declared under several of them.
package refs;

public class Block {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
