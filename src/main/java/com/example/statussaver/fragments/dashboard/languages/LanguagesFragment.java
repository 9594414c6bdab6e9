/*
 * Shows a searchable two-column language list with a native ad at the top, backed by
 * LanguageViewModel. Its list loader is launched in onCreate, and its updateEvents are observed
 * for as long as the view lives. Hilt-style injection runs on the first onAttach and fills
 * sharedPref from the generated component, so getSharedPref only works after attachment. Every
 * view step goes through the nullable binding and is skipped when a view is missing. A chosen
 * language is stored by updateLanguagePref from SplashFragment's static fields, and the search box
 * is emptied whenever the fragment pauses.
 */
package com.example.statussaver.fragments.dashboard.languages;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchTextWatcher;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.BackPressCallback;
import androidx.fragment.app.FragmentOwnerProducer;
import androidx.lifecycle.ChangeObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.screens.BaseFragment;

import bc.Intrinsics;
import bc.CoroutineLauncher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.ViewModelStoreProvider;

import com.bumptech.glide.ViewModelScopes;
import com.example.statussaver.fragments.splash.SplashFragment;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.altevel.delta.status.saver.R;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import e1.LazyProducer;
import e6.AdPlacements;

import ef.ComponentManager;
import ef.HiltContextWrapper;

import app.feedback.listeners.FragmentCallback;

import java.util.ArrayList;

import j7.SingletonComponent;

import languages.DaggerEntryPoint;
import languages.LanguageListLoader;
import languages.LanguageSelectionHandler;
import languages.NativeAdCallback;

import kotlin.Lazy;

import okio.FragmentFactoryHelper;

import app.nativead.AdScreenType;
import app.nativead.NativeAdUtils;

import app.ui.MultiAdapter;

import xf.Reflection;

import app.binding.LanguageBindingBase;
import app.binding.NativeAdBinding2;

import zb.AppUtils;

public final class LanguagesFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Resolved on the first getValue call. The store, the extras and the factory all come from the
     * same lazily produced owner, so the calls in onCreate and onViewCreated get one shared
     * instance.
     */
    public final androidx.lifecycle.w1_2 viewModel$delegate;
    public MultiAdapter adapter;
    public final ArrayList items;
    /**
     * Starts as true and is overwritten in onViewCreated from the "isFirstTimeLanguageOpen"
     * preference, which also defaults to true.
     */
    public boolean isFirstTimeOpen;
    public SharedPreferences sharedPref;
    /**
     * Volatile so that the unlocked first check in generatedComponent and componentManager sees a
     * fully built manager from another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public HiltContextWrapper fragmentContext;
    /**
     * Taken from AppUtils.isGetContextFixDisabled when the wrapper is first built. When it is
     * true, getContext returns the wrapper even while the base context is null.
     */
    public boolean contextInjected;
    /**
     * Shared by both onAttach overloads, so sharedPref is looked up from the component only once
     * for each fragment instance.
     */
    public boolean injected;

    public LanguagesFragment() {
        super(R.layout.fragment_languages);
        this.componentLock = new Object();
        this.injected = false;

        // Define a lambda function
        final FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 9);

        // Create the lazy delegate
        final Lazy viewModelStoreOwner$delegate = AppUtils.lazy(new LazyProducer(ownerProducer, 11));
        this.viewModel$delegate = CoroutineLauncher.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), new ViewModelStoreProvider(viewModelStoreOwner$delegate, 8), new DefaultExtrasProvider(viewModelStoreOwner$delegate, 8), new DefaultFactoryProvider(this, viewModelStoreOwner$delegate, 8));
        this.items = new ArrayList<>();
        this.isFirstTimeOpen = true;
    }

    /**
     * Each key is written with its own edit().apply(), so the three writes are queued separately
     * rather than applied together. The values are read from SplashFragment's static fields when
     * this is called, so those fields must already hold the selection. A null string value removes
     * that key from the preferences.
     */
    public static final void updateLanguagePref(LanguagesFragment fragment) {
        AppUtils.logEvent("languages_update_language_pref", "updateLanguagePref");
        fragment.getSharedPref().edit().putString("keyLanguage", SplashFragment.statusText).apply();
        fragment.getSharedPref().edit().putString("key_String", SplashFragment.Companion.getLastLanguageName()).apply();
        fragment.getSharedPref().edit().putInt("SELECTED_POSITION", SplashFragment.lastPosition).apply();
    }

    /**
     * Throws when it is called before onAttach has injected the preferences, for example from the
     * constructor.
     */
    public final SharedPreferences getSharedPref() {
        SharedPreferences preferences = this.sharedPref;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        return preferences;
    }

    /**
     * Builds the wrapper around the base context only once. contextInjected is computed at that
     * moment and is not refreshed if the fragment is attached again.
     */
    public final void ensureInjected() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new HiltContextWrapper(context, this);
            this.contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * When a wrapper already exists, the activity it wraps must be the one being attached. A
     * fragment that is retained and then reattached to a new activity fails this check.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        if (this.fragmentContext != null) {
            sameActivity = ComponentManager.findActivity(this.fragmentContext) == activity;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // Casts the generated component to the app's entry-point types to reach the singleton
            // SharedPreferences provider.
            DaggerEntryPoint entryPoint = (DaggerEntryPoint) this.generatedComponent();
            this.sharedPref = (SharedPreferences) ((SingletonComponent) entryPoint).appComponent.sharedPreferencesProvider.get();
        }
    }

    /**
     * Uses double-checked locking on componentLock, the same lock that componentManager() uses, so
     * only one ComponentManager is created even when both methods race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns null before attachment unless contextInjected is set. Otherwise it returns the
     * wrapper instead of the raw base context, so code that asks this fragment for a context gets
     * the component-aware one.
     */
    @Override
    public final Context getContext() {
        HiltContextWrapper contextWrapper;
        if (super.getContext() == null && !this.contextInjected) {
            contextWrapper = null;
        } else {
            this.ensureInjected();
            contextWrapper = this.fragmentContext;
        }

        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The helper builds the factory from the fragment and the platform default factory, and
        // every ViewModel lookup for this fragment goes through it.
        return FragmentFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent("language_screen_on_create", "languageOnCreateCalled");
        // This is the first getValue, so the ViewModel is created here. The loader then runs in
        // viewModelScope and is cancelled only when that ViewModel is cleared, not when the view
        // is destroyed.
        LanguageViewModel v = (LanguageViewModel) this.viewModel$delegate.getValue();
        // requireContext goes through the overridden getContext, so the loader receives the Hilt
        // wrapper rather than the base context.
        Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(v), null, new LanguageListLoader(v, requireContext, null), 3);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater, so views inflated for this
        // fragment can reach the fragment's component.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.logEvent("languages_on_pause", "onPauseCalled");
        // Clearing the Editable fires the search watcher added in onViewCreated, so pausing also
        // resets whatever the search had applied.
        LanguageBindingBase v = (LanguageBindingBase) this.binding;
        if (v != null) {
            AppCompatEditText searchField = v.searchField;
            if (searchField != null) {
                Editable text = searchField.getText();
                if (text != null) {
                    text.clear();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Application application;
        NativeAdBinding2 bind;
        String id;
        NativeAdUtils utilsNativeAd;
        boolean isNativePreload;
        LifecycleOwner viewLifecycleOwner;
        OnBackPressedDispatcher dispatcher;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppUtils.logEvent("language_frag_showing_native_ad", "showNativeAd");
        // The ad layout is inflated every time, but it is only used when both the application and
        // the container are available.
        bind = NativeAdBinding2.inflate(getLayoutInflater());
        Activity activity = this.getActivity();
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }
        // Without a hosting activity there is no Application for NativeAdUtils, and the ad step is
        // skipped entirely.
        if (application != null) {
            utilsNativeAd = new NativeAdUtils(application, "language");
            id = this.getString(R.string.native_language_l);
            Intrinsics.checkNotNullExpressionValue(id, "getString(R.string.native_language_l)");
            isNativePreload = AdPlacements.isNativePreload;
            LanguageBindingBase v = (LanguageBindingBase) this.binding;
            if (v != null) {
                FrameLayout container = v.container;
                if (container != null) {
                    NativeAdView nativeAdView = bind.getRoot();
                    Intrinsics.checkNotNullExpressionValue(nativeAdView, "bind.root");
                    ImageFilterView appIcon = (ImageFilterView) bind.adAppIcon;
                    TextView headline = (TextView) bind.adHeadline;
                    Intrinsics.checkNotNullExpressionValue(headline, "bind.adHeadline");
                    TextView body = bind.adBody;
                    Intrinsics.checkNotNullExpressionValue(body, "bind.adBody");
                    MaterialButton callToAction = (MaterialButton) bind.adCallToAction;
                    Intrinsics.checkNotNullExpressionValue(callToAction, "bind.adCallToAction");
                    // The three NativeAdCallback instances differ only by their index (0, 1, 2).
                    // The ad views come from the freshly inflated bind, and the final argument is
                    // passed unchanged to the $default helper.
                    NativeAdUtils.loadNativeAd$default(utilsNativeAd, id, isNativePreload, container, nativeAdView, appIcon, headline, body, callToAction, (MediaView) bind.adMedia, new NativeAdCallback(this, 0), new NativeAdCallback(this, 1), new NativeAdCallback(this, 2), AdScreenType.PRE_CACHE_AD, 24576);
                }
            }
        }
        if ((LanguageBindingBase) this.binding != null) {
            LanguageViewModel viewModel = (LanguageViewModel) this.viewModel$delegate.getValue();
        }

        AppUtils.logEvent("language_screen_created", "onViewCreated");
        // Read on every view creation, so it reflects the stored flag at the time the view was
        // built.
        this.isFirstTimeOpen = this.getSharedPref().getBoolean("isFirstTimeLanguageOpen", true);

        ComponentActivity componentActivity = this.getActivity();
        if (componentActivity != null) {
            dispatcher = componentActivity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                viewLifecycleOwner = this.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // Registered against the view lifecycle, so the callback is removed when the view
                // is destroyed and a recreated view does not stack a second one.
                dispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(this, 7));
            }
        }

        LanguageBindingBase languageBinding = (LanguageBindingBase) this.binding;

        View generalText;
        if (languageBinding != null) {
            generalText = languageBinding.generalText;
        } else {
            generalText = null;
        }

        if (generalText != null) {
            generalText.setSelected(true);
        }

        languageBinding = (LanguageBindingBase) this.binding;
        if (languageBinding != null) {
            View tickMark = languageBinding.tickMark;
            if (tickMark != null) {
                // The tick mark uses handler index 0, and the updateEvents observer below uses
                // index 1.
                AppUtils.setOnClick(tickMark, new LanguageSelectionHandler(this, 0));
            }
        }

        FragmentCallback callback = new FragmentCallback(this, 1);
        SharedPreferences preferences = this.getSharedPref();
        // A new adapter is built for each view creation. It gets the fragment callback and the
        // injected preferences, so sharedPref must already be set by onAttach.
        this.adapter = new MultiAdapter(callback, preferences);
        languageBinding = (LanguageBindingBase) this.binding;

        RecyclerView languageList;
        if (languageBinding != null) {
            languageList = languageBinding.languageList;
        } else {
            languageList = null;
        }

        if (languageList != null) {
            // Two columns.
            languageList.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        }

        languageBinding = (LanguageBindingBase) this.binding;
        if (languageBinding != null) {
            languageList = languageBinding.languageList;
        } else {
            languageList = null;
        }

        if (languageList != null) {
            languageList.setAdapter(this.adapter);
        }

        // Observed with the view lifecycle owner, so the observer is dropped when the view goes
        // away and is not added twice when the view is recreated.
        LiveData updateEvents = ((LanguageViewModel) this.viewModel$delegate.getValue()).updateEvents;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        LanguageSelectionHandler selectionHandler = new LanguageSelectionHandler(this, 1);
        updateEvents.observe(viewLifecycleOwner, new ChangeObserver(6, selectionHandler));
        languageBinding = (LanguageBindingBase) this.binding;

        if (languageBinding != null) {
            TextView searchField = languageBinding.searchField;
            if (searchField != null) {
                // A new watcher is added on each view creation. The earlier view and its watcher
                // are discarded along with the old binding.
                searchField.addTextChangedListener(new SearchTextWatcher(this, 1));
            }
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInjected();
        if (!this.injected) {
            this.injected = true;
            DaggerEntryPoint entryPoint = (DaggerEntryPoint) this.generatedComponent();
            this.sharedPref = (SharedPreferences) ((SingletonComponent) entryPoint).appComponent.sharedPreferencesProvider.get();
        }
    }
}
