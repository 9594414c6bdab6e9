// Stand-in for Firebase Performance's Counter under the name the code calls (library not served).
package counters;

import java.util.concurrent.atomic.AtomicLong;

public class Counter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public Counter(String name) {
        this.name = name;
    }
}
