/*
 * Binds the images screen's views from an already inflated root. The id table tells mapBindings
 * which slot each child lands in, and the private constructor casts those slots into the base
 * class fields. Construction then tags the root with this binding and marks it dirty. The dirty
 * flags are its only state and are read and written under the instance lock; executeBindings sets
 * nothing on any view and only clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.altevel.delta.status.saver.R;
import a1.ViewDataBinding;

public final class ImagesBinding extends ImagesBindingBase {

    /**
     * Gives slot numbers 1 to 7 to the listed ids; slot 0, which no id here takes, is the view the
     * constructor stores as refreshLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.imagesRecyclerView, 1);
        sViewsWithIds.put(R.ViewIds.iconImagesTips, 2);
        sViewsWithIds.put(R.ViewIds.constraintLayout, 3);
        sViewsWithIds.put(R.ViewIds.iconWarning, 4);
        sViewsWithIds.put(R.ViewIds.txtWhatsAppNotInstalled, 5);
        sViewsWithIds.put(R.ViewIds.btnInstallWhatsApp, 6);
        sViewsWithIds.put(R.ViewIds.lottieAnimation, 7);
    }

    public ImagesBinding(View root) {
        // The count 8 covers slot 0 plus the seven numbered ids.
        this(root, ViewDataBinding.mapBindings(root, 8, null, sViewsWithIds));
    }

    private ImagesBinding(View root, Object[] bindings) {
        // Slots reach the base fields by position, not by id name: slot 6 (btnInstallWhatsApp)
        // becomes doneButton, slot 2 (iconImagesTips) becomes title and slot 4 (iconWarning)
        // becomes backIcon.
        super(null, root
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
        );
        this.refreshLayout.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One nonzero flag is enough, because hasPendingBindings only tests for nonzero; it
            // reports true from here until executeBindings runs.
            mDirtyFlags = 0x8L;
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
