/*
 * Shows the storage permission screen. The Hilt component is built on first use, SharedPreferences
 * are injected during attach, and onCreate applies the stored language and creates an
 * InstallHelper. Once the view exists, the done and skip buttons are wired and the helper's
 * permission state is observed. Order matters: onAttach sets preferences before onCreate reads
 * them, and onCreate creates storageHelper before requestStoragePermission or onViewCreated use
 * it. Before that, those calls find a null helper and skip their work.
 */
package com.example.statussaver.fragments.permission;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.w1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.n_2;

import b1.r_2;

import ui.screens.BaseFragment;

import runtime.CoroutineLauncher;
import runtime.Intrinsics;

import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.ViewModelStoreProvider;

import com.altevel.delta.status.saver.R;

import app.media.files.InstallHelper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import components.ComponentManager;
import ef.HiltContextWrapper;

import kotlin.Lazy;

import okio.x_2;

import reflect.Reflection;

import permissionscreen.GeneratedComponent;
import permissionscreen.PermissionClickListener;

import app.binding.PermissionBindingBase;

import di.FragmentComponentImpl;

import locale.ActivityUtils;

import owners.OwnerComputeFunc;

import utils.AppUtils;

public final class PermissionFragment extends BaseFragment<PermissionBindingBase> implements GeneratedComponentManagerHolder {
    // Read, and not used, by b1.r_2.
    public static final int defaultValue = 0;
    public SharedPreferences preferences;
    public InstallHelper storageHelper;
    /**
     * Created lazily under lock using double-checked locking; volatile makes the fully built
     * instance visible to threads that skip the lock.
     */
    public volatile ComponentManager componentManager;
    public final Object lock;
    public final ViewModelLazy<PermissionViewModel> viewModel$delegate;
    public HiltContextWrapper componentContext;
    /**
     * Taken from AppUtils.isContextReady when the wrapper is first built; lets getContext return
     * the wrapper even if the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Guards the one-time preference injection shared by both onAttach overloads.
     */
    public boolean injected;

    /**
     * The view model is not built here. The delegate creates PermissionViewModel on its first
     * getValue, using a lazily computed owner for its store, extras and factory.
     */
    public PermissionFragment() {
        super(R.layout.fragment_permission);
        lock = new Object();
        injected = false;

        w1_2 owner = new w1_2(this, 16);
        Lazy ownerLazy = AppUtils.lazy(new OwnerComputeFunc(owner, 18));


        viewModel$delegate = CoroutineLauncher.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PermissionViewModel.class),
                new ViewModelStoreProvider(ownerLazy, 15),
                new DefaultExtrasProvider(ownerLazy, 15),
                new DefaultFactoryProvider(this, ownerLazy, 15)
        );
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns null only when there is no base context and no wrapper was marked ready. Otherwise
     * it returns the single HiltContextWrapper, which is why requestStoragePermission can cast
     * getContext() to that type.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * When permission is granted, asks the helper for directory access to a fixed document-tree
     * URI; otherwise opens the storage settings. requireContext throws IllegalStateException while
     * detached.
     */
    public final void requestStoragePermission() {
        InstallHelper helper = this.storageHelper;
        boolean isGranted = false;
        if (helper != null) {
            Context context = this.requireContext();
            isGranted = InstallHelper.isPermissionGranted(helper, context);
        }

        if (isGranted) {
            AppUtils.logEvent("permission_frag_check_storage_permission", "check_permission");
            InstallHelper installer = this.storageHelper;
            if (installer != null) {
                Context context = this.getContext();
                if (context == null) return;
                String androidDir = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
                installer.requestDirectoryAccess(
                    (HiltContextWrapper) context,
                    androidDir, 
                    2, 
                    1);
            }
        } else {
            InstallHelper permissionHelper = this.storageHelper;
            if (permissionHelper != null) {
                Context context = this.requireContext();
                permissionHelper.openStorageSettings(context);
            }
        }
    }

    public final PermissionViewModel getViewModel() {
        return this.viewModel$delegate.getValue();
    }

    /**
     * The wrapper is built only once, so later calls keep the first base context; contextInjected
     * is computed at that moment and never refreshed.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = AppUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = this.componentContext;
        boolean unwrapContextCheck = true;
        // A wrapper already built around a different activity means the fragment was reattached to
        // a new host, and checkState then fails with the message below.
        if (wrapper != null && ComponentManager.unwrapContext(wrapper) != activity) {
            unwrapContextCheck = false;
        }
        Preconditions.checkState(
                unwrapContextCheck,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object injectable = (FragmentComponentImpl) ((GeneratedComponent) this.generatedComponent());
            this.preferences = (SharedPreferences) ((FragmentComponentImpl) injectable).singletonCImpl.sharedPrefsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get an inflater whose context wraps the parent inflater
        // together with this fragment.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Creates the lazy view model once the binding exists.
        PermissionBindingBase binding = this.binding;
        if (binding != null) {
            PermissionViewModel viewModel = getViewModel();
        }

        AppUtils.logEvent("permission_Screen_created", "create");
        
        binding = this.binding;
        if (binding != null) {
            View btn = binding.doneButton;
            if (btn != null) {
                btn.setOnClickListener(new PermissionClickListener(this, 0));
            }
        }
        
        binding = this.binding;
        if (binding != null) {
            View txt = binding.skipText;
            if (txt != null) {
                txt.setOnClickListener(new PermissionClickListener(this, 1));
            }
        }
        
        // Skipped if onCreate has not created the helper. The observation is bound to the view
        // lifecycle, so it ends when the view is destroyed, and a new view registers again.
        InstallHelper helper = this.storageHelper;
        if (helper != null) {
            LiveData liveData = helper.permissionState;
            if (liveData != null) {
                var owner = this.getViewLifecycleOwner();
                var observer = new r_2(this, 9);
                var adapter = new n_2(11, observer);
                liveData.observe(owner, adapter);
            }
        }
    }

    /**
     * super.onAttach can call the Activity overload for the same attach, so the injected flag
     * keeps the injection to one run.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object injectable = (FragmentComponentImpl) ((GeneratedComponent) this.generatedComponent());
            this.preferences = (SharedPreferences) ((FragmentComponentImpl) injectable).singletonCImpl.sharedPrefsProvider.get();
        }
    }

    /**
     * Reads "keyLanguage" (default "en-us") twice: once for the activity and once for this
     * fragment's context. If preferences were never injected, both setters receive null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logEvent("permission_screen_on_create", "permission_on_create_called");

        FragmentActivity activity = this.requireActivity();
        String language = null;
        SharedPreferences p1 = preferences;
        if (p1 != null) {
            language = p1.getString("keyLanguage", "en-us");
        }
        ActivityUtils.setActivityLanguage(activity, language);

        Context context = requireContext();
        String language2 = null;
        SharedPreferences p2 = preferences;
        if (p2 != null) {
            language2 = p2.getString("keyLanguage", "en-us");
        }
        ActivityUtils.setContextLanguage(context, language2);
        
        // Each onCreate replaces any earlier helper with a new one, and attach then binds it to
        // this fragment.
        this.storageHelper = new InstallHelper();

        InstallHelper helper = this.storageHelper;
        if (helper != null) {
            InstallHelper.attach(helper, this, null, 6);
        }
    }
}
