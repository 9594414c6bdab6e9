/*
 * Comparator whose behavior is chosen by mode. Modes 0 to 2 call the delegate as a two-argument
 * p_2 on both items and use the int value of the Number it returns. Any other mode orders items by
 * values from an x_2 extractor. The delegate's type must fit the mode, or the cast throws.
 */
package dashboard;

import bc.k0_2;

import g2.x_2;
import g2.y_2;

import java.util.Comparator;
import java.util.regex.Pattern;

import wf.p_2;

public final class SwitchComparator implements Comparator {
    public final Object delegate;
    public final int mode;

    public SwitchComparator(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        int mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                p_2 function = (p_2) delegate;
                k0_2.n(function, "$tmp0");
                // The sign of the delegate's result decides the order: a negative value places
                // first before second.
                return ((Number) function.h(first, second)).intValue();
            case 1:
                return ((Number) ((p_2) delegate).h(first, second)).intValue();
            case 2:
                return ((Number) ((p_2) delegate).h(first, second)).intValue();
            default:
                x_2 valueExtractor = (x_2) delegate;
                Pattern pattern = y_2.a;
                // Descending order of the extracted values.
                return valueExtractor.f(second) - valueExtractor.f(first);
        }
    }
}
