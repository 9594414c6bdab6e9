// Stand-in: kotlin.jvm.internal.Ref.IntRef (final) under the name the code calls; count is its element.
// It extends lang.ProgressCounter because the code casts one holder to both names.
package lambdas;

public class ProgressCounter extends lang.ProgressCounter {
    public int count;

    @Override
    public String toString() {
        return String.valueOf(count);
    }
}
