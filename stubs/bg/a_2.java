// Stand-in: kotlin.ranges.IntProgression under the name the code calls; u is its first, v its last.
package bg;

import kotlin.ranges.IntProgression;

public class a_2 extends IntProgression {
    public final int u;
    public final int v;

    public a_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.u = getFirst();
        this.v = getLast();
    }
}
