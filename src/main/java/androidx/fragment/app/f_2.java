/*
 * onRefresh starts a reload through owner and then stops the spinner on binding.refreshLayout
 * right away, without waiting for the reload to finish.
 */
package androidx.fragment.app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ImagesBindingBase;
import app.media.ui.MediaFragment;
import app.video.VideosFragment;

/**
 * R8-merged lambda group; the kinds built in this tree are the swipe-to-refresh listeners of the
 * status lists: 17 reloads the audio statuses, 19 the video statuses. The spinner stops at once.
 */
public class f_2 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Picks the fragment type that owner is cast to in onRefresh.
     */
    public final int kind;
    public final Object owner;
    public final Object binding;

    public f_2(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            // Only 17 selects audio; every other kind, not just 19, casts owner to VideosFragment.
            case 17:
                ((MediaFragment) owner).loadAudios();
                break;
            default:
                ((VideosFragment) owner).fetchVideos();
                break;
        }
        ((ImagesBindingBase) binding).refreshLayout.setRefreshing(false);
    }
}
