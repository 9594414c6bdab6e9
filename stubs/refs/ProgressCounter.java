// Stand-in: kotlin.jvm.internal.Ref.IntRef (final) under the name the code calls; value is its element.
// The other IntRef names of the code extend this class, since the callers hand one holder to
// parameters declared under several of them.
package refs;

public class ProgressCounter {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
