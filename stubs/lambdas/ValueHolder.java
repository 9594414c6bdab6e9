// Stand-in: kotlin.jvm.internal.Ref.ObjectRef (final) under the name the code calls. It extends
// lambdas.Block (element value) because the code hands this holder to parameters and casts declared
// as lambdas.Block and refs.Block.
package lambdas;

public class ValueHolder extends Block {
}
