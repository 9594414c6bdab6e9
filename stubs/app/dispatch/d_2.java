// Stand-in for DataBinding's ViewDataBinding.IncludedLayouts under the name the code calls:
// v = layouts (names), w_2 = indexes (binding slots), x = layoutIds; row i lists the layouts
// included under binding slot i. Sized for one row (the root), which is all the callers fill.
package app.dispatch;

public final class d_2 {
    public final String[][] v = new String[1][];
    public final int[][] w_2 = new int[1][];
    public final int[][] x = new int[1][];
}
