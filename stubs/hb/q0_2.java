// Stand-in for Guava's ImmutableList (full Guava is not served) under the name the code calls:
// u = of(element).
package hb;

import java.util.AbstractList;

public abstract class q0_2<E> extends AbstractList<E> {
    q0_2() {}

    public static <E> w1_2<E> u(E element) {
        if (element == null) throw new NullPointerException();
        return new w1_2<>(new Object[] {element});
    }
}
