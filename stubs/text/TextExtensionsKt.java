// Stand-in: kotlin.text.StringsKt (indexOf, replace) under the name the code calls. indexOf takes the
// compiled default-argument mask last; a set bit leaves that argument at its default (bit 2 startIndex
// = 0, bit 4 ignoreCase = false).
package text;

import kotlin.text.StringsKt;

public final class TextExtensionsKt {
    private TextExtensionsKt() {
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
