/*
 * Binds the language screen. mapBindings fills a 15-slot array from the id table, and the private
 * constructor casts ten of those slots into LanguageBindingBase's fields. Slot 1 is an included ad
 * block rather than a plain view, and it is wrapped through NativeAdBinding2.bind when present.
 * Construction then clears the slot-0 view's plain tag, stores the binding on the root under the
 * dataBinding key and marks it dirty; executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.altevel.delta.status.saver.R;
import a1.ViewDataBinding;

public final class LanguageBinding extends LanguageBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses slot numbers 1 to 14; the 15 in the constructor is that highest slot plus one for
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.add_text, 1);
        sViewsWithIds.put(R.ViewIds.topView, 2);
        sViewsWithIds.put(R.ViewIds.icTickMark, 3);
        sViewsWithIds.put(R.ViewIds.appCompatTextView, 4);
        sViewsWithIds.put(R.ViewIds.imageView19, 5);
        sViewsWithIds.put(R.ViewIds.edSearch, 6);
        sViewsWithIds.put(R.ViewIds.txtGeneral, 7);
        sViewsWithIds.put(R.ViewIds.viewSelectedLanguage, 8);
        sViewsWithIds.put(R.ViewIds.txtSelectLanguage, 9);
        sViewsWithIds.put(R.ViewIds.radioSelectedBtn, 10);
        sViewsWithIds.put(R.ViewIds.viewLine, 11);
        sViewsWithIds.put(R.ViewIds.txtAllLanguages, 12);
        sViewsWithIds.put(R.ViewIds.languageRecyclerView, 13);
        sViewsWithIds.put(R.ViewIds.frameLayout, 14);
    }

    public LanguageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 15, null, sViewsWithIds));
    }

    private LanguageBinding(View root, Object[] bindings) {
        // An empty slot 1 gives a null nativeAd. A present one must hold every child that bind
        // checks for, or bind throws a NullPointerException naming the first missing id and
        // construction fails.
        super(null, root
                , bindings[1] != null ? app.binding.NativeAdBinding2.bind((android.view.View) bindings[1]) : null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (android.widget.FrameLayout) bindings[14]
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[8]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 0x2L;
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
