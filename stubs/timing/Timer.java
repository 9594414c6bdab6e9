// Stand-in for Firebase Performance's Timer under the name the code calls (library not served):
// wall-clock and monotonic time in microseconds, taken when made.
package timing;

public class Timer {
    public final long wallClockMicros;
    public final long elapsedMicros;

    public Timer() {
        this.wallClockMicros = System.currentTimeMillis() * 1000L;
        this.elapsedMicros = System.nanoTime() / 1000L;
    }
}
