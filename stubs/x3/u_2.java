// Stand-in: androidx.recyclerview.widget.ListAdapter under the name the code calls: e = its
// AsyncListDiffer (mDiffer), r = submitList; subclasses write onCreateViewHolder as i and
// onBindViewHolder as g.
package x3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Unlike ListAdapter, this offers no getItem, getCurrentList or onCurrentListChanged, so items are
 * read through e.
 */
public abstract class u_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** mDiffer */
    public final androidx.recyclerview.widget.f_2 e;

    public u_2(DiffUtil.ItemCallback<Object> diffCallback) {
        this.e = new androidx.recyclerview.widget.f_2(this, diffCallback);
    }

    /** onCreateViewHolder; RecyclerView passes itself as the parent. */
    public abstract RecyclerView.ViewHolder i(RecyclerView parent, int viewType);

    /** onBindViewHolder */
    public abstract void g(RecyclerView.ViewHolder holder, int position);

    /** submitList */
    @SuppressWarnings("unchecked")
    public final void r(List<?> list) {
        e.submitList((List<Object>) list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return i((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g(holder, position);
    }

    @Override
    public final int getItemCount() {
        return e.getCurrentList().size();
    }
}
