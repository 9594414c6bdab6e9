// Stand-in: kotlin.jvm.internal.Ref.IntRef (final) under the name the code calls; opusCount is its element.
package counters;

public class ProgressCounter {
    public int opusCount;

    @Override
    public String toString() {
        return String.valueOf(opusCount);
    }
}
