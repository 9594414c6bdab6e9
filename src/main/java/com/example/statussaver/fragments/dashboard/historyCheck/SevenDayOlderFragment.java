/*
 * Shows the status-history screen: a saved-images page and a saved-media page in a ViewPager2
 * under a two-tab TabLayout, with a title chosen from the stored history period, a switch restored
 * from preferences and a back arrow. Hilt setup runs in onAttach, which wraps the context and
 * injects members once. onCreate stores and shows the selected app and builds the app-choice
 * dialog. onViewCreated then reads RecoveredViewModel's preferences and wires up the binding's
 * views. Every view step first checks the nullable binding, so while no binding exists each of
 * those steps does nothing.
 */
package com.example.statussaver.fragments.dashboard.historyCheck;

import app.dialog.AppChoiceDialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.w1_2;
import androidx.viewpager2.widget.ViewPager2;

import ui.screens.BaseFragment;

import runtime.CoroutineLauncher;
import runtime.Intrinsics;

import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.FragmentListAdapter;
import app.dashboard.ads.TaggedHolder;
import app.dashboard.ads.ViewModelStoreProvider;

import com.google.android.material.tabs.TabLayout;
import com.altevel.delta.status.saver.R;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import injection.ComponentManager;
import ef.HiltContextWrapper;

import app.savedimages.SavedImagesFragment;

import app.savedmedia.SavedMediaFragment;

import java.util.ArrayList;

import kotlin.Lazy;

import okio.x_2;

import paging.PageSelectedCallback;

import producers.PreferencesCorruptionSource;

import reflect.ClassReferences;

import utils.AppUtils;

import app.binding.MainTabsBinding;

public final class SevenDayOlderFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_TAB = 0;
    /**
     * Created anew on each onCreate from the activity and FragmentCallback(this, 0), replacing any
     * earlier dialog.
     */
    public AppChoiceDialog appChoiceDialog;
    /**
     * Made lazily by initContextWrapper around the base context; getContext returns this wrapper
     * instead of the base context.
     */
    public HiltContextWrapper contextWrapper;
    /**
     * Set from AppUtils.isContextFixDisabled when the wrapper is made; if it is true, getContext
     * keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextCreated;
    /**
     * Volatile, so the unlocked read in generatedComponent sees a fully built manager even when
     * another thread created it.
     */
    public volatile ComponentManager componentManager;
    /**
     * Built once in the constructor and handed to the pager adapter each time the view is created.
     */
    public final ArrayList fragments;
    public final Object lock;
    /**
     * Makes member injection run once, even if both onAttach overloads fire or the fragment is
     * attached again.
     */
    public boolean injected;
    /**
     * Lazy holder; nothing is created until getRecoveredViewModel first calls getValue.
     */
    public final w1_2 mightyModel$delegate;
    public final SavedImagesFragment pageFragment1;
    public final SavedMediaFragment pageFragment2;

    /**
     * The first call creates the RecoveredViewModel through the providers set up in the
     * constructor; later calls return the same instance.
     */
    public final RecoveredViewModel getRecoveredViewModel() {
        return (RecoveredViewModel) this.mightyModel$delegate.getValue();
    }

    public SevenDayOlderFragment() {
        super(R.layout.fragment_recovered_messages);
        this.lock = new Object();
        this.injected = false;
        SevenDayOlderFragment seven = this;
        // One lazily resolved owner is shared by the store, extras and factory providers below, so
        // all three resolve against the same owner.
        Lazy owner$delegate$iv = AppUtils.lazy(new PreferencesCorruptionSource(new androidx.fragment.app.w1_2(seven, 5), 7));
        this.mightyModel$delegate = CoroutineLauncher.viewModelLazy(
                seven,
                ClassReferences.kotlinClass(RecoveredViewModel.class),
                new ViewModelStoreProvider(owner$delegate$iv, 4),
                new DefaultExtrasProvider(owner$delegate$iv, 4),
                new DefaultFactoryProvider(seven, owner$delegate$iv, 4));
        // The page fragments are created along with this fragment, so the same two instances are
        // used every time the view is rebuilt.
        this.pageFragment1 = new SavedImagesFragment();
        this.pageFragment2 = new SavedMediaFragment();
        this.fragments = AppUtils.arrayListOf(new Fragment[]{this.pageFragment1, this.pageFragment2});
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Unlike generatedComponent, this always takes the lock; both methods use the same lock
        // and field, so only one manager is ever created.
        synchronized (this.lock) {
            if (this.componentManager == null) {
                this.componentManager = new ComponentManager(this);
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to x_2.H together with this fragment, and
        // whatever that returns becomes this fragment's default view model factory.
        return x_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater2 = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a HiltContextWrapper tied to this fragment as
        // their context.
        return layoutInflaterOnGetLayoutInflater2.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater2, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before the first attach; after that it returns the wrapper, creating it
        // here if needed.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Does its work only when no wrapper exists yet, and it needs super.getContext() to be
     * non-null; both onAttach overloads therefore call it after super.onAttach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextCreated = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity2) {
        super.onAttach(activity2);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to the same activity; attaching to a
        // different activity fails this check with the message shown.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Hilt member injection, done once per instance.
            ((dashboard.SevenDayOlderFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Hilt member injection, done once per instance.
            ((dashboard.SevenDayOlderFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate overwrites W_SELECTION with "simple_whatsapp" before reading it, and apply
        // updates the in-memory copy at once, so the read below returns that value and the first
        // branch runs.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("W_SELECTION", "simple_whatsapp");
        editor.apply();

        SharedPreferences sharedPreferences2 = requireActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        String string2 = sharedPreferences2.getString("W_SELECTION", "");
        // The label is set only if the binding already exists at this point; otherwise neither
        // branch changes anything.
        if (Intrinsics.areEqual(string2, "simple_whatsapp")) {
            MainTabsBinding bn;
            TextView textView;
            bn = (MainTabsBinding) this.binding;
            textView = bn != null ? bn.whichAppText : null;
            if (textView != null) {
                String string3 = getString(R.string.whatsapp);
                textView.setText(string3);
            }
        } else {
            MainTabsBinding bn;
            TextView textView;
            bn = (MainTabsBinding) this.binding;
            textView = bn == null ? null : bn.whichAppText;
            if (textView != null) {
                String string4 = getString(R.string.business_whatsapp);
                textView.setText(string4);
            }
        }
        FragmentActivity activity = requireActivity();
        dashboard.FragmentCallback callback = new dashboard.FragmentCallback(this, 0);
        appChoiceDialog = new AppChoiceDialog(activity, callback, 0);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Object binding = this.binding;
        if (binding != null) {
            // Creates the view model once the binding is available.
            getRecoveredViewModel();
        }
        // The switch state is restored before its listener is attached at the end of this method,
        // so the restore does not trigger that listener.
        boolean switchState = getRecoveredViewModel().preferences.getBoolean("switchChecked", false);
        MainTabsBinding bn = (MainTabsBinding) this.binding;
        SwitchCompat switchCompat = bn == null ? null : bn.switchTurn;
        if (switchCompat != null) {
            switchCompat.setChecked(switchState);
        }
        AppUtils.logDebug("RecoveredMessagesFragment", "onViewCreated");
        // String.valueOf turns a null into "null". A missing entry gives "sevenDays" and the
        // seven-days title, while any value outside the four cases leaves the title untouched.
        String status = String.valueOf(getRecoveredViewModel().preferences.getString("statusHistory", "sevenDays"));
        switch (status) {
            case "oneMonth": {
                MainTabsBinding bn1;
                bn1 = (MainTabsBinding) this.binding;
                TextView titleText = bn1 != null ? bn1.titleText : null;
                if (titleText != null) {
                    String string = getString(R.string.one_month);
                    titleText.setText(string);
                }
                break;
            }
            case "fourteenDays": {
                MainTabsBinding bn2;
                bn2 = (MainTabsBinding) this.binding;
                TextView titleText2 = bn2 != null ? bn2.titleText : null;
                if (titleText2 != null) {
                    String string2 = getString(R.string.fourteen_days);
                    titleText2.setText(string2);
                }
                break;
            }
            case "lifeTime": {
                MainTabsBinding bn3;
                bn3 = (MainTabsBinding) this.binding;
                TextView titleText3 = bn3 != null ? bn3.titleText : null;
                if (titleText3 != null) {
                    String string3 = getString(R.string.life_time_status);
                    titleText3.setText(string3);
                }
                break;
            }
            case "sevenDays": {
                MainTabsBinding bn4;
                bn4 = (MainTabsBinding) this.binding;
                TextView titleText4 = bn4 != null ? bn4.titleText : null;
                if (titleText4 != null) {
                    String string4 = getString(R.string.seven_days);
                    titleText4.setText(string4);
                }
                break;
            }
            default:
                break;
        }
        // The back callback is tied to the view lifecycle, so it is dropped when the view is
        // destroyed and a new one is added each time the view is created.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        final LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final s0_2 backCallback = new s0_2(this, 6);
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback);
        MainTabsBinding mainTabsBinding5 = (MainTabsBinding) this.binding;
        AppCompatImageView appCompatImageView = mainTabsBinding5 == null ? null : mainTabsBinding5.backArrow;
        if (appCompatImageView != null) {
            dashboard.FragmentCallback callback = new dashboard.FragmentCallback(this, 1);
            AppUtils.setClickListener(appCompatImageView, callback);
        }
        MainTabsBinding mainTabsBinding6 = (MainTabsBinding) this.binding;
        TabLayout tabLayout = mainTabsBinding6 == null ? null : mainTabsBinding6.tabLayout;
        if (tabLayout != null) {
            // Tab order must match the fragments list: Images is tab 0 for the images page, and
            // Videos is tab 1 for the media page.
            TabLayout.Tab tab = tabLayout.newTab();
            String string5 = getString(R.string.images);
            tab.setText(string5);
            MainTabsBinding mainTabsBinding7 = (MainTabsBinding) this.binding;
            TabLayout tabLayout2 = mainTabsBinding7 == null ? null : mainTabsBinding7.tabLayout;
            if (tabLayout2 != null) {
                tabLayout2.addTab(tab);
            }
        }
        MainTabsBinding tabLayout3 = (MainTabsBinding) this.binding;
        TabLayout tabLayout4 = tabLayout3 == null ? null : tabLayout3.tabLayout;
        if (tabLayout4 != null) {
            TabLayout.Tab tab2 = tabLayout4.newTab();
            String string6 = getString(R.string.videos);
            tab2.setText(string6);
            MainTabsBinding mainTabsBinding8 = (MainTabsBinding) this.binding;
            TabLayout tabLayout5 = mainTabsBinding8 == null ? null : mainTabsBinding8.tabLayout;
            if (tabLayout5 != null) {
                tabLayout5.addTab(tab2);
            }
        }
        MainTabsBinding textBinding = (MainTabsBinding) this.binding;
        TextView whichAppText = textBinding == null ? null : textBinding.whichAppText;
        if (whichAppText != null) {
            dashboard.FragmentCallback callback2 = new dashboard.FragmentCallback(this, 2);
            AppUtils.setClickListener(whichAppText, callback2);
        }
        MainTabsBinding mainTabsBinding9 = (MainTabsBinding) this.binding;
        TabLayout tabLayout6 = mainTabsBinding9 == null ? null : mainTabsBinding9.tabLayout;
        if (tabLayout6 != null) {
            // No mediator links TabLayout and ViewPager2 here; a tab listener and a page-change
            // callback are registered instead.
            tabLayout6.addOnTabSelectedListener(new TaggedHolder(this, 1));
        }
        MainTabsBinding viewPager2 = (MainTabsBinding) this.binding;
        ViewPager2 viewPager22 = viewPager2 == null ? null : viewPager2.viewPager;
        if (viewPager22 != null) {
            PageSelectedCallback pageChangeCallback = new PageSelectedCallback(this, 3);
            viewPager22.registerOnPageChangeCallback(pageChangeCallback);
        }
        MainTabsBinding viewPager23 = (MainTabsBinding) this.binding;
        ViewPager2 viewPager24 = viewPager23 == null ? null : viewPager23.viewPager;
        if (viewPager24 != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
            ArrayList pages = this.fragments;
            // The child fragment manager and the view lifecycle make the pages children of this
            // fragment, managed along the view's lifecycle.
            FragmentListAdapter sVar = new FragmentListAdapter(pages, childFragmentManager, lifecycle);
            viewPager24.setAdapter(sVar);
        }
        MainTabsBinding viewPager25 = (MainTabsBinding) this.binding;
        if (viewPager25 != null) {
            ViewPager2 viewPager = viewPager25.viewPager;
            if (viewPager != null) {
                // Opens on page 0, the images page, with a smooth scroll.
                viewPager.setCurrentItem(0, true);
            }
        }
        MainTabsBinding compoundButton = (MainTabsBinding) this.binding;
        SwitchCompat switchCompat2 = compoundButton == null ? null : compoundButton.switchTurn;
        if (switchCompat2 != null) {
            dashboard.CheckChangeListener listener = new dashboard.CheckChangeListener(this, 0);
            switchCompat2.setOnCheckedChangeListener(listener);
        }
    }
}
