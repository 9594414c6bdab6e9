// Stand-in: androidx.core.content.ContextCompat under the name the code calls (its statics are inherited).
package g0;

public final class k_2 extends androidx.core.content.ContextCompat {
    private k_2() {
    }
}
