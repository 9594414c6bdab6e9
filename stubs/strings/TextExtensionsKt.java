// Stand-in: kotlin.text.StringsKt (endsWith, replace) under the name the code calls.
package strings;

import kotlin.text.StringsKt;

public final class TextExtensionsKt {
    private TextExtensionsKt() {
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
