// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder under the name the code calls.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class o1_2 extends RecyclerView.ViewHolder {
    /** itemView */
    public final View a;

    public o1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** getAdapterPosition */
    @SuppressWarnings("deprecation")
    public final int c() {
        return getAdapterPosition();
    }
}
