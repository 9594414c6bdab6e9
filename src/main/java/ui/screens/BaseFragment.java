/*
 * Generic base Fragment that inflates its layout by id and keeps a binding of type DB when
 * a1.b_2.a yields one, or else a plain inflated view. onCreateView stores the binding that
 * onViewCreated later passes the view lifecycle owner to, so the two must run in that order.
 * Subclasses also get a default app name, an SDK-dependent permission list and a guard for running
 * code while the fragment is shown.
 */
package ui.screens;

import a1.f_2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.statussaver.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import app.common.AppUtils;

import bc.k0_2;

import java.util.List;

public abstract class BaseFragment<DB extends f_2> extends Fragment {
    public DB binding;
    public final int layoutId;
    public String appName;
    public final List<String> permissions;

    {
        this.appName = "WhatsApp";
        // SDK 33 and above ask only for READ_MEDIA_IMAGES; older versions get both the read and
        // the write external storage permissions.
        this.permissions = Build.VERSION.SDK_INT >= 33
            ? AppUtils.singletonList("android.permission.READ_MEDIA_IMAGES")
            : AppUtils.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    public BaseFragment() {
        this(0);
    }

    public BaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k0_2.n(inflater, "inflater");
        DataBinderMapperImpl mapper = a1.b_2.a;
        int layoutId = this.layoutId;
        f_2 bound = a1.b_2.a(inflater.inflate(layoutId, container, false), layoutId);
        // Unchecked cast; a null result leaves binding null, and onViewCreated then skips it.
        this.binding = (DB) bound;
        View root;
        if (bound != null) {
            root = bound.k;
            if (root != null) {
                return root;
            }
        }
        // no binding for this layout: fall back to a plain inflated view
        root = inflater.inflate(layoutId, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        k0_2.n(view, "view");
        super.onViewCreated(view, savedInstanceState);
        f_2 binding = this.binding;
        if (binding != null) {
            binding.E0(this.getViewLifecycleOwner());
        }

    }

    public final void runIfAdded(wf.a_2 block) {
        // block runs only when the fragment is added, not detached and visible; otherwise the call
        // does nothing.
        if (this.isAdded() && !this.isDetached() && this.isVisible()) {
            block.b();
        }

    }
}
