// Stand-in for Guava's CollectPreconditions (full Guava is not served): checkNonnegative.
package checks;

public final class AppUtils {
    private AppUtils() {}

    public static int checkNonnegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
