// Stand-in: androidx.core.content.ContextCompat under the name the code calls (its statics are inherited).
package compat;

public final class ContextCompat extends androidx.core.content.ContextCompat {
    private ContextCompat() {
    }
}
