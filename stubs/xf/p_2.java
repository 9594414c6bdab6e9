// Stand-in: kotlin.jvm.internal.Ref.ObjectRef (final) under the name the code calls. It extends
// lang.Block (element value) because the code hands this holder to parameters and casts under the
// lang, lambdas and refs Block names.
package xf;

public class p_2 extends lang.Block {
}
