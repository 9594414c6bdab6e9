// Stand-in: kotlin.jvm.internal.Ref.IntRef (final) under the name the code calls. It extends
// refs.ProgressCounter (element value) because the code hands this holder to parameters declared so.
package lambdas;

public class StateHolder extends refs.ProgressCounter {
}
