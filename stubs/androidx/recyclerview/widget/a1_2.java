// Stand-in: androidx.recyclerview.widget.RecyclerView.LayoutParams under the name the code calls.
package androidx.recyclerview.widget;

public class a1_2 extends RecyclerView.LayoutParams {
    public a1_2(int width, int height) {
        super(width, height);
    }
}
