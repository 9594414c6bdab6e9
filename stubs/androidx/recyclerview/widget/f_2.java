// Stand-in: androidx.recyclerview.widget.AsyncListDiffer under the name the code calls: f = the
// current list (mReadOnlyList), kept in step with every list the differ commits.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public class f_2 extends AsyncListDiffer<Object> {
    /** getCurrentList */
    public List<Object> f = Collections.emptyList();

    public f_2(RecyclerView.Adapter<?> adapter, DiffUtil.ItemCallback<Object> diffCallback) {
        super(adapter, diffCallback);
        addListListener((previousList, currentList) -> f = currentList);
    }
}
