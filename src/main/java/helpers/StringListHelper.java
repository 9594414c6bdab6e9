/*
 * Resolves three string resource ids through the context and appends the texts. The argument order
 * differs from the append order, and an unknown id makes getString throw.
 */
package helpers;

import android.content.Context;

import java.util.List;

/** Fills the editor's emoji list from string resources. */
public final class StringListHelper {
    private StringListHelper() {
    }

    /** Appends the strings first, second and third to list, in that order. */
    public static void addStrings(Context context, int first, List<String> list, int second, int third) {
        list.add(context.getString(first));
        list.add(context.getString(second));
        list.add(context.getString(third));
    }
}
