// Stand-in: kotlin.jvm.internal.Ref.ObjectRef (final) under the name the code calls; value (shared with
// lambdas.Block and refs.Block, which it extends so one holder passes under all three names) is its
// element.
package lang;

public class Block extends lambdas.Block {
}
