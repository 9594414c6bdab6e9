// Stand-in: kotlin.LazyThreadSafetyMode (a final enum) under the name the code calls; each constant
// holds the real mode. $VALUES is read by the callers the way the compiled enum exposes it.
package kf;

import kotlin.LazyThreadSafetyMode;

public final class LazyMode {
    public static final LazyMode SYNCHRONIZED = new LazyMode(LazyThreadSafetyMode.SYNCHRONIZED);
    public static final LazyMode PUBLICATION = new LazyMode(LazyThreadSafetyMode.PUBLICATION);
    public static final LazyMode NONE = new LazyMode(LazyThreadSafetyMode.NONE);
    public static final LazyMode[] $VALUES = {SYNCHRONIZED, PUBLICATION, NONE};

    public final LazyThreadSafetyMode mode;

    private LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return mode.toString();
    }
}
