/*
 * Shows the jpg and jpeg images that CommonViewModel returns for a storage path, with a preview
 * dialog for each image. onCreate builds the adapter over the fragment's images list with a mode-1
 * callback, onViewCreated records the status directory and attaches the adapter, and each onResume
 * calls loadImages, which registers a mode-0 callback on the view model's state and asks it to
 * recover files from the stored path. The rest wires the fragment into Hilt: a lazily created
 * component manager, a context wrapper that getContext returns, and a one-time entry-point lookup
 * on attach.
 */
package app.savedimages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.n_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.w1_2;
import androidx.lifecycle.z1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressListBinding;
import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.ViewModelStoreProvider;

import ui.screens.BaseFragment;

import bc.k0_2;
import bc.m0_2;

import com.example.statussaver.fragments.dashboard.historyCheck.CommonViewModel;
import com.altevel.delta.status.saver.R;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dialogs.RepostDialog;

import java.io.File;
import java.util.ArrayList;

import lambdas.OwnerProducer;

import okio.x_2;

import paths.PathUtils;

import utils.AppUtils;

import xf.q_2;

public final class SavedImagesFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_VALUE = 0;
    /**
     * volatile so generatedComponent's unlocked first check sees a manager set by another thread.
     */
    public volatile ef.g_2 componentManager;
    public OlderImagesAdapter adapter;
    public ImageView downloadIcon;
    public LinearLayout downloadLayout;
    /**
     * Set by the repost click so onDestroy can dismiss it.
     */
    public RepostDialog dialog;
    public ef.j_2 contextWrapper;
    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    public boolean getContextFixDisabled;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Path of the image last opened in the preview; written by the mode-1 callback and read by
     * repost, share and updateDownloadButton.
     */
    public String path = "";
    public final w1_2 viewModel;
    public final String logTag;
    public String storagePath;
    /**
     * Shared with the adapter, which holds this same object; the mode-0 callback refills it in
     * place.
     */
    public final ArrayList images;

    public SavedImagesFragment() {
        super(R.layout.fragment_saved_images_status);
        androidx.fragment.app.w1_2 ownerProducer = new androidx.fragment.app.w1_2(this, 6);
        kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
        kotlin.Lazy ownerLazy = AppUtils.createLazy(new OwnerProducer(ownerProducer, 8));
        // The CommonViewModel is obtained through m0_2.r with store, extras and factory providers
        // that all share ownerLazy.
        viewModel = m0_2.r(this, q_2.a(CommonViewModel.class), new ViewModelStoreProvider(ownerLazy, 5),
                new DefaultExtrasProvider(ownerLazy, 5), new DefaultFactoryProvider(this, ownerLazy, 5));
        logTag = "Older";
        storagePath = "";
        images = new ArrayList<>();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Creates the manager once under the lock; later calls return the same instance.
        synchronized (componentManagerLock) {
            if (this.componentManager == null) {
                this.componentManager = new ef.g_2(this);
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still null.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ef.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        ef.j_2 wrapper;
        // Returns null only while there is no base context and the flag is false; otherwise it
        // returns the wrapper, creating it first if needed, so callers get the wrapper rather than
        // the base context.
        if (super.getContext() == null && !getContextFixDisabled) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    public final void loadImages(String str) {
        try {
            // String.valueOf keeps a non-null path unchanged and stores the text "null" for a null
            // one; onResume passes this field back in.
            storagePath = String.valueOf(str);

            q0_2 state = ((CommonViewModel) viewModel.getValue()).state;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            SavedImagesCallback observer = new SavedImagesCallback(this, 0);
            // The mode-0 callback is registered on the view model's state with the view lifecycle
            // owner, wrapped in n_2.
            state.e(viewLifecycleOwner, new n_2(3, observer));

            if (str != null) {
                ((CommonViewModel) viewModel.getValue()).recoverFile(str, "jpg", "jpeg");
            }

            ProgressListBinding binding = (ProgressListBinding) this.binding;
            // Progress is shown after the request; the mode-0 callback hides it again.
            if (binding != null && binding.progressBar != null) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // On failure the empty state is shown as in the callback's empty-list branch, but the
            // images list is left as it was.
            e.printStackTrace();
            ProgressListBinding binding = (ProgressListBinding) this.binding;
            if (binding != null) {
                ProgressBar progressBar = binding.progressBar;
                k0_2.m(progressBar, "progressBar");
                AppUtils.hide(progressBar);
                View constraintLayout = binding.root;
                k0_2.m(constraintLayout, "constraintLayout");
                constraintLayout.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = binding.recyclerView;
                k0_2.m(recyclerView, "savedImagesRecyclerView");
                AppUtils.hide(recyclerView);
                String string = getString(R.string.no_images_available);
                binding.emptyText.setText(string);
            }
        }
    }

    public final void initializeComponentContext() {
        // Runs its body once; later calls keep the first wrapper and flag.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ef.j_2(context, this);
            getContextFixDisabled = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void updateDownloadButton() {
        Context context = getContext();
        String downloadDir = context != null ? AppUtils.getDownloadDir(context) : null;
        // Example: a path ending in abc.jpg is checked against downloadDir joined with "/" and
        // abc.jpg; if that file exists the preview shows the delete icon on the green background,
        // otherwise the download icon on the fill background.
        String name = new File(this.path).getName();
        if (new File(PathUtils.join(downloadDir, "/", name)).exists()) {
            View view = this.downloadIcon;
            if (view != null) {
                view.setBackgroundResource(R.drawable.delete);
            }
            LinearLayout linearLayout = this.downloadLayout;
            if (linearLayout == null) {
                return;
            }
            linearLayout.setBackgroundResource(R.drawable.bg_download_green);
        } else {
            View view2 = this.downloadIcon;
            if (view2 != null) {
                view2.setBackgroundResource(R.drawable.download);
            }
            LinearLayout linearLayout2 = this.downloadLayout;
            if (linearLayout2 == null) {
                return;
            }
            linearLayout2.setBackgroundResource(R.drawable.bg_btn_fill);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ef.j_2 wrapper = this.contextWrapper;
        // Fails with the given message when a wrapper already exists and ef.g_2.c of it is not
        // this activity.
        Preconditions.checkState(wrapper == null || ef.g_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag, shared by both onAttach overloads, makes the entry-point lookup
        // happen once.
        if (!injected) {
            injected = true;
            ((SavedImagesEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OlderImagesAdapter value = null;

        super.onCreate(savedInstanceState);
        Context context = getContext();
        ArrayList arrayList = this.images;
        if (context != null) {
            // getContext returns the ef.j_2 wrapper here, which the cast relies on; without a
            // context the adapter stays null.
            value = new OlderImagesAdapter(new SavedImagesCallback(this, 1), (ef.j_2) context, arrayList);
        }
        this.adapter = value;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            Dialog shown = dialog;
            // Only a dialog still showing is dismissed; errors are printed rather than thrown.
            if (shown != null && shown.isShowing()) {
                RepostDialog current = dialog;
                if (current != null) {
                    current.dismiss();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ef.j_2(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume from storagePath, which onViewCreated has already set to the
        // status directory.
        loadImages(storagePath);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k0_2.n(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if ((ProgressListBinding) this.binding != null) {
            CommonViewModel state = (CommonViewModel) viewModel.getValue();
        }
        Context context = getContext();
        // With no context this stores the text "null".
        this.storagePath = String.valueOf(context != null ? AppUtils.getStatusDir(context) : null);
        ProgressListBinding binding2 = (ProgressListBinding) this.binding;
        RecyclerView recyclerView = binding2 != null ? binding2.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        ProgressListBinding binding3 = (ProgressListBinding) this.binding;
        RecyclerView recyclerView2 = binding3 != null ? binding3.recyclerView : null;
        if (recyclerView2 != null) {
            recyclerView2.setItemAnimator(null);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SavedImagesEntryPoint) generatedComponent()).getClass();
        }
    }
}
