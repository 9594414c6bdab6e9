// Stand-in: kotlin.jvm.internal.Ref.IntRef (final) under the name the code calls. It extends xf.o_2
// (element u) because the code hands this holder to parameters declared as xf.o_2.
package types;

public class ProgressCounter extends xf.o_2 {
}
