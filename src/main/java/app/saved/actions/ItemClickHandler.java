/*
 * Serves as the one-argument callback for several lists, with kind fixing both the action and how
 * source and target are cast. invoke handles kind 0 itself: a confirmed delete of a saved file,
 * which receives a Uri. Every other kind passes the View to handleClick, where 1 opens saved media
 * through the fragment, 2 removes a suggestion row, and any higher kind opens a video preview.
 * Each path returns kf.j_2.a.
 */
package app.saved.actions;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SavedMediaBinding;
import app.media.ui.SavedAdapter;
import app.ui.MultiAdapter;
import app.video.VideoDataModel;
import app.video.VideoListAdapter;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

import java.io.File;
import java.util.ArrayList;

import okio.x_2;

import utils.AppUtils;

// Shared click/delete callback for the saved, suggestion and video lists; "kind" selects the action.
public final class ItemClickHandler extends xf.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * The concrete types of target and source depend on kind. Kind 0 needs a SavedDataModel source
     * and a SavedFragment target, kind 1 a SavedAdapter target and a SavedDataModel source, kind 2
     * a MultiAdapter source and a Uri target, and others a VideoListAdapter source and a
     * VideoDataModel target. A mismatch fails at the cast.
     */
    public final int kind; public final Object target; public final Object source; public final int position;
    public ItemClickHandler(SavedAdapter self, SavedDataModel data, int idx) { super(1); this.kind=1; this.target=self; this.source=data; this.position=idx; }

    @Override public Object invoke(Object value){return switch(kind){
    case 0 -> {
        // Deletes the saved file once the user confirmed, then shows the empty state if nothing is left.
        Uri uri = (Uri)value;
        k0_2.n(uri, "uri");
        try {
            // The file comes from the model's uri, not from the Uri passed in, and the fragment is
            // notified and updated only when delete() returns true.
            File file = x_2.i0(((SavedDataModel)this.source).uri);
            if (file.delete()) {
                Context context = ((SavedFragment)this.target).getContext();
                if (context != null) {
                    String absolutePath = file.getAbsolutePath();
                    k0_2.m(absolutePath, "file.absolutePath");
                    AppUtils.notifyFileDeleted(context, absolutePath);
                }

                SavedAdapter adapter = ((SavedFragment)this.target).savedAdapter;
                Integer remaining;
                if (adapter != null) {
                    // removeItem returns the number of items left, or null here when the fragment
                    // has no adapter. Only an exact 0 switches to the empty layout, so removing
                    // the last of one item shows it, while removing one of five leaves 4 and does
                    // not.
                    remaining = adapter.removeItem(this.position);
                } else {
                    remaining = null;
                }

                if (remaining != null && remaining == 0) {
                    SavedMediaBinding binding = (SavedMediaBinding)((SavedFragment)this.target).binding;
                    View noDataLayout;
                    if (binding != null) {
                        noDataLayout = binding.noDataLayout;
                    } else {
                        noDataLayout = null;
                    }

                    if (noDataLayout != null) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    }

                    RecyclerView recycler;
                    if (binding != null) {
                        recycler = binding.savedImagesRecycler;
                    } else {
                        recycler = null;
                    }

                    if (recycler != null) {
                        // The fragment's adapter, now empty, stays attached while the recycler is
                        // hidden, so the list shows current items if it is made visible again.
                        recycler.setAdapter(adapter);
                    }

                    View recyclerView;
                    if (binding != null) {
                        recyclerView = binding.savedImagesRecycler;
                    } else {
                        recyclerView = null;
                    }

                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        yield kf.j_2.a;
    }
    case 1 -> { handleClick((View)value); yield kf.j_2.a; }
    case 2 -> { handleClick((View)value); yield kf.j_2.a; }
    default -> { handleClick((View)value); yield kf.j_2.a; }
};}

    public final void handleClick(View it){ switch(kind){
    case 1 -> {
        k0_2.n(it, "it");
        AppUtils.logEvent("SavedImagesAdapter", "icDisplayDownloadImages->Click");
        try {
            ((SavedAdapter)this.target).selectedItems = new ArrayList();
            ArrayList selected = (ArrayList)((SavedAdapter)this.target).selectedItems;
            if (selected != null) {
                selected.addAll(((SavedAdapter)this.target).items);
            }

            // host is used only when it is a SavedFragment; any other type throws a
            // ClassCastException, which the catch below prints.
            MediaOpenListener listener = (MediaOpenListener)((SavedAdapter)this.target).host;
            if (listener != null) {
                SavedDataModel model = (SavedDataModel)this.source;
                ArrayList list = (ArrayList)((SavedAdapter)this.target).selectedItems;
                if (list != null) {
                    ((SavedFragment)listener).openMedia(model, list, this.position);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    case 2 -> {
        k0_2.n(it, "it");
        AppUtils.logEvent("SuggestionAdapter", "Delete->Click");
        MultiAdapter adapter = (MultiAdapter)this.source;
        ((ArrayList)adapter.extras).remove(this.position);
        adapter.owner = this.position;
        adapter.a.f(this.position, 1);
        adapter.d();
        kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2)adapter.source;
        String model = ((Uri)this.target).toString();
        k0_2.m(model, "model.toString()");
        callback.invoke(model, ((ArrayList)adapter.extras).size());
    }
    default -> {
        k0_2.n(it, "it");
        AppUtils.logEvent("VideosAdapter", "itemView->Click");
        VideoListAdapter adapter = (VideoListAdapter)this.source;
        kotlin.jvm.functions.Function1 clickListener = adapter.itemCallback;
        VideoDataModel model = (VideoDataModel)this.target;
        clickListener.invoke(model.toString());
        Iterable items = adapter.videoList;
        // The list is presized from items' size when items is a collection, or to 10 otherwise,
        // and each entry is the uri string of one video in list order.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (VideoDataModel item : (Iterable<VideoDataModel>)items) {
            list.add(item.uri.toString());
        }
        adapter.itemList = list;
        kotlin.jvm.functions.Function4 openListener = adapter.previewCallback;
        if (openListener != null) {
            // The preview callback is optional and receives the clicked model, the uri strings,
            // the position and the original video list.
            openListener.invoke(model, list, this.position, items);
        }
    }
};}

    /**
     * Generic constructor used for kind 0 and for kinds above 2. Its argument order is source then
     * target, the reverse of the kind-1 constructor, which takes target first.
     */
    public ItemClickHandler(Object source, Object target, int position, int kind){super(1);this.kind=kind;this.source=source;this.target=target;this.position=position;}

    public ItemClickHandler(MultiAdapter adapter, int position, Uri model){super(1);this.kind=2;this.source=adapter;this.position=position;this.target=model;}
}
