// Stand-in: kotlin.sequences.Sequence under the name the code calls.
package sequences;

public interface ItemSequence<T> extends kotlin.sequences.Sequence<T> {
}
