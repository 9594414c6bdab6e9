// Stand-in: kotlin.jvm.internal.Ref.ObjectRef (final) under the name the code calls; value (shared with
// refs.Block, which it extends so one holder passes under both names) is its element.
package lambdas;

public class Block extends refs.Block {
}
