// Stand-in: kotlin.jvm.internal.Ref.BooleanRef (final) under the name the code calls; value is its element.
package refs;

public class BooleanHolder {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
