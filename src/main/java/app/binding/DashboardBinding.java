/*
 * Builds the dashboard binding from an inflated root: the array from C0, sized 15 and keyed by
 * viewIds, is cast slot by slot and passed to DashboardBaseBinding. The root is then tagged with
 * this object under R.id.dataBinding, and A0 marks dirtyFlags before calling D0; z0 and w0 test
 * and clear that field under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.altevel.delta.status.saver.R;

public final class DashboardBinding extends DashboardBaseBinding {

    /**
     * The slot numbers here are the array indices the private constructor reads. Slot 0 is not in
     * the map and is read as the root ConstraintLayout, and 14 is the highest slot, hence the
     * count of 15.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.add_text, 1);
        viewIds.put(R.id.topView, 2);
        viewIds.put(R.id.icon_premium, 3);
        viewIds.put(R.id.txtSelectedTabName, 4);
        viewIds.put(R.id.iconWhatsApp, 5);
        viewIds.put(R.id.icDirectSend, 6);
        viewIds.put(R.id.iconOptionMenu, 7);
        viewIds.put(R.id.txtWhichWhatsApp, 8);
        viewIds.put(R.id.tabLayout, 9);
        viewIds.put(R.id.frameLayout, 10);
        viewIds.put(R.id.viewPager2, 11);
        viewIds.put(R.id.dashBoardFragmentCoverView, 12);
        viewIds.put(R.id.fragment_container, 13);
        viewIds.put(R.id.blurView, 14);
    }

    public DashboardBinding(View root) {
        this(root, C0(root, 15, null, viewIds));
    }

    private DashboardBinding(View root, Object[] bindings) {
        // Slot 1 is wrapped by NativeAdBinding2.bind only when present. Every other slot is cast
        // directly, so an empty slot becomes a null field and a view of another type throws
        // ClassCastException.
        super(null, root,
            bindings[1] != null ? NativeAdBinding2.bind((View) bindings[1]) : null,
            (View) bindings[14],
            (FrameLayout) bindings[12],
            (FrameLayout) bindings[13],
            (FrameLayout) bindings[10],
            (AppCompatImageView) bindings[6],
            (AppCompatImageView) bindings[7],
            (ImageView) bindings[3],
            (AppCompatImageView) bindings[5],
            (TabLayout) bindings[9],
            (View) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[8],
            (ViewPager2) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        A0();
    }

    @Override
    public final void A0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        D0();
    }

    @Override
    public final boolean z0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public final void w0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
