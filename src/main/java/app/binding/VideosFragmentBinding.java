/*
 * Binds the videos screen through mapBindings with six slots from the id table. The slot views are
 * handed to the OnboardingBinding constructor in this order: lottie animation, no-network text,
 * no-videos text, loading bar, pager. It then clears the slot-0 view's plain tag, stores itself on
 * the root under the dataBinding key and marks itself dirty; executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.altevel.delta.status.saver.R;
import a1.ViewDataBinding;

public final class VideosFragmentBinding extends OnboardingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.noNetworkText, 1);
        sViewsWithIds.put(R.ViewIds.noVideosFoundText, 2);
        sViewsWithIds.put(R.ViewIds.pbLoading, 3);
        sViewsWithIds.put(R.ViewIds.viewPager, 4);
        sViewsWithIds.put(R.ViewIds.lottieAnimation, 5);
    }

    public VideosFragmentBinding(View root) {
        // 6 is slot 0 plus ids 1 to 5.
        this(root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }
    private VideosFragmentBinding(View root, Object[] bindings) {
        super(null, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings sets it back
                // to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
