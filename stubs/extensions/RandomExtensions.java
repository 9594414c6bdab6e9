// Stand-in: kotlin.random.RandomKt (nextInt(range)) under the name the code calls.
package extensions;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class RandomExtensions {
    private RandomExtensions() {
    }

    public static int nextInt(Random random, IntRange range) {
        return RandomKt.nextInt(random, range);
    }
}
