// Stand-in: androidx.recyclerview.widget.RecyclerView.Adapter under the name the code calls. The real
// adapter methods hand on to the renamed ones the code overrides: a = getItemCount, b = getItemId,
// g = onBindViewHolder, i = onCreateViewHolder, m = onViewRecycled; d = notifyDataSetChanged,
// e = notifyItemChanged, and a.f = notifyItemRangeRemoved through the field a.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class q0_2 extends RecyclerView.Adapter<o1_2> {
    /** the adapter's data observable, as the code reaches it */
    public final Observable a = new Observable();

    /** getItemCount */
    public abstract int a();

    /** getItemId */
    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    /** onBindViewHolder */
    public abstract void g(o1_2 holder, int position);

    /** onCreateViewHolder; RecyclerView passes itself as the parent. */
    public abstract o1_2 i(RecyclerView parent, int viewType);

    /** onViewRecycled */
    public void m(o1_2 holder) {
    }

    /** notifyDataSetChanged */
    public final void d() {
        notifyDataSetChanged();
    }

    /** notifyItemChanged */
    public final void e(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @Override
    public final void onBindViewHolder(o1_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public final o1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // A parent that is not a RecyclerView throws ClassCastException here, unlike the real
        // onCreateViewHolder, which takes any ViewGroup.
        return i((RecyclerView) parent, viewType);
    }

    @Override
    public final void onViewRecycled(o1_2 holder) {
        m(holder);
    }

    public final class Observable {
        /** notifyItemRangeRemoved */
        public void f(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
