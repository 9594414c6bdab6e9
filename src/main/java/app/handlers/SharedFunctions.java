/*
 * Two shared comparison functions over File pairs, selected by kind and returning boxed ints.
 */
package app.handlers;

import java.io.File;

import wf.p_2;

/**
 * The two file orders of the status lists, as two-argument functions giving a compare result:
 * TIME_ORDER_REVERSED puts the newest file first, FOLD_BOOLEAN orders by name ignoring case.
 */
public final class SharedFunctions implements p_2 {
    public static final SharedFunctions TIME_ORDER_REVERSED = new SharedFunctions(0);
    public static final SharedFunctions FOLD_BOOLEAN = new SharedFunctions(1);

    public final int kind;

    private SharedFunctions(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object first, Object second) {
        File a = (File) first;
        File b = (File) second;
        if (kind == 0) {
            // The arguments are swapped to put the newest first: with a modified at 100 and b at
            // 200 the result is 1, so a sorts after b.
            return Long.compare(b.lastModified(), a.lastModified());
        }
        // Any kind other than 0 compares names case-insensitively.
        return a.getName().compareToIgnoreCase(b.getName());
    }

    /** invoke, under the name the comparators call. */
    public Object h(Object first, Object second) {
        return invoke(first, second);
    }
}
