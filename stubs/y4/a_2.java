// Stand-in: androidx.viewbinding.ViewBinding under the name the code calls. Some of the bindings that
// implement this name declare no getRoot(), so it stays a marker and does not extend the real interface.
package y4;

public interface a_2 {
}
