// Stand-in: kotlin.text.StringsKt under the name the code calls: u0 / v0 = contains, B0 = isBlank,
// J0 = split, L0 = substring(range).
package eg;

import java.util.List;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean u0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean v0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean B0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> J0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String L0(CharSequence text, bg.a_2 range) {
        return text.subSequence(range.u, range.v + 1).toString();
    }
}
