// Stand-in for Guava's RegularImmutableList (full Guava is not served) under the name the code
// calls: x = size. Read-only.
package hb;

public final class w1_2<E> extends q0_2<E> {
    private final Object[] array;
    public final int x;

    w1_2(Object[] array) {
        this.array = array;
        this.x = array.length;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        if (index < 0 || index >= x) throw new IndexOutOfBoundsException(String.valueOf(index));
        return (E) array[index];
    }

    @Override
    public int size() {
        return x;
    }
}
