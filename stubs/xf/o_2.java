// Stand-in: kotlin.jvm.internal.Ref.IntRef (final) under the name the code calls; u is its element. It
// extends lambdas.ProgressCounter (and so lang.ProgressCounter) because the code hands one holder to
// parameters and casts under those names.
package xf;

public class o_2 extends lambdas.ProgressCounter {
    public int u;

    @Override
    public String toString() {
        return String.valueOf(u);
    }
}
