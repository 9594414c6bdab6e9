// Stand-in for DataBinding's ViewDataBinding (databinding-runtime is not served) under the name the
// code calls: k = mRoot, p = mContainingBinding, A0 = invalidateAll, z0 = hasPendingBindings,
// w0 = executeBindings (some bindings call it clearDirtyFlags), x0 = executeBindingsInternal,
// D0 = requestRebind, E0 = setLifecycleOwner, C0 = mapBindings. Subclasses override either the short or the real method names; the short ones
// hand on to the real ones. A rebind is posted to the main thread.
package a1;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.dispatch.d_2;

public abstract class f_2 implements ViewBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View k;
    public f_2 p;
    public LifecycleOwner mLifecycleOwner;
    private boolean pendingRebind;
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        x0();
    };

    /**
     * localFieldCount and bindingComponent are ignored here, unlike DataBinding's ViewDataBinding,
     * which keeps the component and sizes its field observers by the count.
     */
    protected f_2(int localFieldCount, View root, Object bindingComponent) {
        this.k = root;
    }

    @Override
    public View getRoot() {
        return k;
    }

    public void A0() { invalidateAll(); }

    public void invalidateAll() {}

    public boolean z0() { return hasPendingBindings(); }

    /**
     * Answers false unless overridden, so x0 then does nothing. In DataBinding this method is
     * abstract.
     */
    public boolean hasPendingBindings() { return false; }

    public void w0() { executeBindings(); }

    public void executeBindings() { clearDirtyFlags(); }

    public void clearDirtyFlags() {}

    public void D0() { requestRebind(); }

    public void requestRebind() {
        if (p != null) {
            p.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        MAIN.post(rebindRunnable);
    }

    public void x0() {
        if (z0()) w0();
    }

    public void executePendingBindings() {
        if (p == null) x0(); else p.executePendingBindings();
    }

    /**
     * Only stores the owner. DataBinding's setLifecycleOwner also observes the lifecycle, so a
     * rebind skipped while the owner is stopped runs when it starts; here, such a rebind is
     * dropped.
     */
    public void E0(LifecycleOwner owner) {
        this.mLifecycleOwner = owner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        E0(owner);
    }

    /** mapBindings: slot 0 is the root, others by view id; included layouts (tag "layout/NAME_0") are bound. */
    public static Object[] C0(View root, int numBindings, d_2 includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(View view, Object[] bindings, d_2 includes, SparseIntArray ids, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            try {
                index = Integer.parseInt(((String) tag).substring(8));
            } catch (NumberFormatException ignored) {
            }
        }
        if (index < 0 && ids != null && view.getId() != View.NO_ID) {
            index = ids.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includes != null && bindInclude(child, bindings, includes)) continue;
            mapView(child, bindings, includes, ids, false);
        }
    }

    private static boolean bindInclude(View child, Object[] bindings, d_2 includes) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) return false;
        String t = (String) tag;
        for (int row = 0; row < includes.v.length; row++) {
            String[] layouts = includes.v[row];
            if (layouts == null) continue;
            for (int j = 0; j < layouts.length; j++) {
                if (t.equals("layout/" + layouts[j] + "_0")) {
                    int slot = includes.w_2[row][j];
                    if (slot < bindings.length && bindings[slot] == null) {
                        bindings[slot] = b_2.a(child, includes.x[row][j]);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
