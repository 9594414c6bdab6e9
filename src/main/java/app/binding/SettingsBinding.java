/*
 * Binds the settings screen onto GalleryBinding: the array from C0, sized 10 and keyed by viewIds,
 * is cast slot by slot into that constructor. Before that, bindHolder turns slot 1 into a variant
 * 1 LayoutViewsHolder, checking seven child views in a fixed order and throwing a
 * NullPointerException that names the first one missing. The root is then tagged under
 * R.id.dataBinding, and A0 sets the flag that z0 tests and w0 clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.altevel.delta.status.saver.R;

import lb.ConsentFlags;

public final class SettingsBinding extends GalleryBinding {


    /**
     * Slot 5 (txtSetting) is in the map but not passed on; slot 0 is read separately as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.whatsTool, 1);
        viewIds.put(R.id.add_text, 2);
        viewIds.put(R.id.topView, 3);
        viewIds.put(R.id.icBackArrow, 4);
        viewIds.put(R.id.txtSetting, 5);
        viewIds.put(R.id.recyclerView, 6);
        viewIds.put(R.id.frameLayoutSetting, 7);
        viewIds.put(R.id.coverView, 8);
        viewIds.put(R.id.setting_container, 9);
    }

    public SettingsBinding(View root) {
        this(root, C0(root, 10, null, viewIds));
    }
    private SettingsBinding(View root, Object[] bindings) {
        // Slot 2 goes to NativeAdBinding2.bind only when present. bindHolder runs as an argument
        // expression, so its exception is thrown before the GalleryBinding constructor starts.
        super(null, root, bindings[2] != null ? NativeAdBinding2.bind((View) bindings[2]) : null, (FrameLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[9]
            , (View) bindings[3]
            , bindHolder(bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        A0();
    }

    // Binds the included card layout, or returns null when the include is absent
    private static LayoutViewsHolder bindHolder(Object included) {
        // A missing include is allowed and yields a null holder, unlike a missing child inside a
        // present include.
        if (included == null) {
            return null;
        }
        View holderRoot = (View) included;
        // id is updated before every lookup, so at the throw it names the view that failed. For
        // example, if cardView and cardView1 are found but frameLayout is not, id is
        // R.id.frameLayout when control reaches the throw.
        int id = R.id.cardView;
        // A null result from ConsentFlags.findChildViewById is treated as the view being absent; a
        // view of the wrong type instead throws ClassCastException at the cast.
        MaterialCardView cardView = (MaterialCardView) ConsentFlags.findChildViewById(holderRoot, R.id.cardView);
        if (cardView != null) {
            id = R.id.cardView1;
            AppCompatButton button = (AppCompatButton) ConsentFlags.findChildViewById(holderRoot, R.id.cardView1);
            if (button != null) {
                id = R.id.frameLayout;
                FrameLayout frameLayout = (FrameLayout) ConsentFlags.findChildViewById(holderRoot, R.id.frameLayout);
                if (frameLayout != null) {
                    id = R.id.paymentlogo;
                    ImageView paymentLogo = (ImageView) ConsentFlags.findChildViewById(holderRoot, R.id.paymentlogo);
                    if (paymentLogo != null) {
                        id = R.id.textView16;
                        TextView textView16 = (TextView) ConsentFlags.findChildViewById(holderRoot, R.id.textView16);
                        if (textView16 != null) {
                            id = R.id.textView6;
                            TextView textView6 = (TextView) ConsentFlags.findChildViewById(holderRoot, R.id.textView6);
                            if (textView6 != null) {
                                id = R.id.textView7;
                                TextView textView7 = (TextView) ConsentFlags.findChildViewById(holderRoot, R.id.textView7);
                                if (textView7 != null) {
                                    // The include root itself must be a ConstraintLayout; it is
                                    // passed both as root and as footer.
                                    ConstraintLayout layout = (ConstraintLayout) holderRoot;
                                    return new LayoutViewsHolder(layout, cardView, button, frameLayout, paymentLogo,
                                            textView16, textView6, textView7, layout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = holderRoot.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void A0() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        D0();
    }
    @Override
    public final boolean z0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w0() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
