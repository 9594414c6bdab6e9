// Stand-in: kotlin.collections.AbstractCollection under the name the code calls.
package lf;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {
    protected a_2() {
    }
}
