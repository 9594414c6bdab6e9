// Stand-in: kotlin.ranges.IntRange (final) under the name the code calls: the progression start..end
// with step 1.
package bg;

public class c_2 extends a_2 {
    public c_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
