/*
 * Immutable holder of the single integer level handed to start-up code.
 */
package options;

/**
 * Start-up options of the application's bootstrapper; the application passes one level value.
 */
public final class Options {
    public final int level;

    public Options(int level) {
        this.level = level;
    }
}
