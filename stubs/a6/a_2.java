// Stand-in for the compiler-made constructor marker under the name the code calls: a parameter type
// that tells one stand-in constructor from another; it is always passed as null.
package a6;

public final class a_2 {
    private a_2() {
    }
}
