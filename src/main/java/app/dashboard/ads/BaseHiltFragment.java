/*
 * Hilt-injected fragment base shared by three concrete fragments. Every switch has identical
 * branches except injectFragment, which casts this to the matching subclass and fills its fields.
 * On attach, initContextWrapper wraps the fragment's context once, then injectFragment runs at
 * most once, guarded by injected. The component it reads comes from getComponentManager, which is
 * created lazily under lock. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, so
 * code that uses this fragment's context or inflater resolves through the same component.
 */
package app.dashboard.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.setting.SettingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import di.SingletonCImpl;

import hilt.ComponentManager;
import ef.HiltContextWrapper;

import okio.AppLogger;

import ui.screens.BaseFragment;

import app.settings.tasks.SettingEntryPoint;

import app.shorts.ItemListAdapter;
import shorts.ItemListEntryPoint;

import utils.AppUtils;

public abstract class BaseHiltFragment<DB extends a1.f_2> extends BaseFragment<DB> implements GeneratedComponentManagerHolder {
    // Selects which concrete fragment this base injects: 0 dashboard, 1 settings, otherwise item list
    public final int variant;
    /**
     * Built on the first call to getComponentManager and reused after that. It is volatile so the
     * double-checked lock there publishes a fully constructed manager to other threads.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set from AppUtils.isValidContext when the wrapper is built. It lets getContext keep
     * returning the wrapper even after the superclass context goes null, and nothing in this class
     * clears it.
     */
    public boolean contextReady;
    /**
     * Created once by initContextWrapper and never replaced, so the Activity overload of onAttach
     * can compare its activity with that of a later attach.
     */
    public HiltContextWrapper injectedContext;
    /**
     * Monitor used only for the lazy creation of componentManager.
     */
    public final Object lock;
    /**
     * Both onAttach overloads call injectFragment, so this flag keeps fields from being filled
     * more than once.
     */
    public boolean injected;

    public BaseHiltFragment(int contentLayoutId, int variant) {
        super(contentLayoutId);
        this.variant = variant;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // All branches delegate the same way. The object returned is what injectFragment casts to
        // an entry-point type.
        switch (variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public final Context getContext() {
        // Returns null before any context exists. Once the superclass has a context, or
        // contextReady is true, the wrapper is built on demand and returned in place of the raw
        // context. Example: after an attach with a valid context, a later null superclass context
        // still returns the same wrapper, because contextReady stays true.
        switch (variant) {
            case 0:
                if (super.getContext() != null || contextReady) {
                    initContextWrapper();
                    return injectedContext;
                }
                return null;
            case 1:
                if (super.getContext() != null || contextReady) {
                    initContextWrapper();
                    return injectedContext;
                }
                return null;
            default:
                if (super.getContext() != null || contextReady) {
                    initContextWrapper();
                    return injectedContext;
                }
                return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory through AppLogger.createHiltFactory, with this
        // fragment passed as owner, so view model creation goes through that helper.
        switch (variant) {
            case 0:
                ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
                return AppLogger.createHiltFactory(this, factory);
            case 1:
                ViewModelProvider.Factory factory2 = super.getDefaultViewModelProviderFactory();
                return AppLogger.createHiltFactory(this, factory2);
            default:
                ViewModelProvider.Factory factory3 = super.getDefaultViewModelProviderFactory();
                return AppLogger.createHiltFactory(this, factory3);
        }
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking. The unsynchronized null test skips the lock once the manager is
        // set. The second test inside the lock stops two threads that both saw null from creating
        // two managers.
        switch (variant) {
            case 0:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            ComponentManager componentManager2 = createComponentManager();
                            componentManager = componentManager2;
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            ComponentManager componentManager3 = createComponentManager();
                            componentManager = componentManager3;
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            ComponentManager componentManager4 = createComponentManager();
                            componentManager = componentManager4;
                        }
                    }
                }
                return componentManager;
        }
    }

    public final ComponentManager createComponentManager() {
        switch (variant) {
            case 0:
                return new ComponentManager(this);
            case 1:
                return new ComponentManager(this);
            default:
                return new ComponentManager(this);
        }
    }

    public final void initContextWrapper() {
        // Does nothing once injectedContext exists, so the wrapper stays bound to the first
        // superclass context seen. contextReady is taken from that same context at that moment.
        switch (variant) {
            case 0:
                if (injectedContext == null) {
                    Context sup = super.getContext();
                    injectedContext = new HiltContextWrapper(sup, this);
                    contextReady = AppUtils.isValidContext(super.getContext());
                    return;
                }
                return;
            case 1:
                if (injectedContext == null) {
                    Context sup2 = super.getContext();
                    injectedContext = new HiltContextWrapper(sup2, this);
                    contextReady = AppUtils.isValidContext(super.getContext());
                    return;
                }
                return;
            default:
                if (injectedContext == null) {
                    Context sup3 = super.getContext();
                    injectedContext = new HiltContextWrapper(sup3, this);
                    contextReady = AppUtils.isValidContext(super.getContext());
                    return;
                }
                return;
        }
    }

    public final void injectFragment() {
        // Casts the generated component to this variant's entry-point type, then copies the shared
        // preferences from the singleton component's provider into the subclass field. injected is
        // set before the work, so a reentrant call returns early. The dashboard branch only
        // performs the casts and assigns nothing. The cast of this to the subclass throws
        // ClassCastException if variant does not match the real fragment class.
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    ViewModelEntryPoint viewModelEntryPoint = (ViewModelEntryPoint) generatedComponent();
                    DashBoardFragment dashBoardFragment = (DashBoardFragment) this;
                    viewModelEntryPoint.getClass();
                    break;
                } else {
                    return;
                }
            case 1:
                if (!injected) {
                    injected = true;
                    SettingEntryPoint settingEntryPoint = (SettingEntryPoint) generatedComponent();
                    SettingFragment settingFragment = (SettingFragment) this;
                    SingletonCImpl singletonCImpl = (SingletonCImpl) settingEntryPoint;
                    settingFragment.sharedPref = (SharedPreferences) singletonCImpl.component.sharedPreferencesProvider.get();
                    break;
                } else {
                    return;
                }
            default:
                if (!injected) {
                    injected = true;
                    ItemListEntryPoint itemListEntryPoint = (ItemListEntryPoint) generatedComponent();
                    ItemListAdapter itemListAdapter = (ItemListAdapter) this;
                    SingletonCImpl singletonCImpl2 = (SingletonCImpl) itemListEntryPoint;
                    itemListAdapter.sharedPreferences = (SharedPreferences) singletonCImpl2.component.sharedPreferencesProvider.get();
                    break;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Activity overload. If a wrapper already exists and the activity behind it differs from
        // the new one, Preconditions.checkState fails with the message below. A first attach, or a
        // reattach to the same activity, passes; the wrapper and injection steps then run, and
        // both are no-ops after their first run.
        switch (variant) {
            case 0:
                boolean valid;
                // super runs first so that super.getContext() is set before initContextWrapper
                // reads it.
                super.onAttach(activity);
                HiltContextWrapper wrapper = injectedContext;
                if (wrapper != null && ComponentManager.getActivity(wrapper) != activity) {
                    valid = false;
                } else {
                    valid = true;
                }
                Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper();
                injectFragment();
                break;
            case 1:
                boolean valid2;
                super.onAttach(activity);
                HiltContextWrapper wrapper2 = injectedContext;
                if (wrapper2 != null && ComponentManager.getActivity(wrapper2) != activity) {
                    valid2 = false;
                } else {
                    valid2 = true;
                }
                Preconditions.checkState(valid2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper();
                injectFragment();
                break;
            default:
                boolean valid3;
                super.onAttach(activity);
                HiltContextWrapper wrapper3 = injectedContext;
                if (wrapper3 != null && ComponentManager.getActivity(wrapper3) != activity) {
                    valid3 = false;
                } else {
                    valid3 = true;
                }
                Preconditions.checkState(valid3, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper();
                injectFragment();
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater with a HiltContextWrapper around it, so views inflated for this
        // fragment get the wrapper as their context. A new wrapper is made on every call rather
        // than reusing injectedContext.
        switch (variant) {
            case 0:
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
            case 1:
                LayoutInflater layoutInflater2 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater2.cloneInContext(new HiltContextWrapper(layoutInflater2, this));
            default:
                LayoutInflater layoutInflater3 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater3.cloneInContext(new HiltContextWrapper(layoutInflater3, this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Context overload. It follows the same order as the Activity overload but without the
        // check for reattaching to a different activity.
        switch (variant) {
            case 0:
                super.onAttach(context);
                initContextWrapper();
                injectFragment();
                break;
            case 1:
                super.onAttach(context);
                initContextWrapper();
                injectFragment();
                break;
            default:
                super.onAttach(context);
                initContextWrapper();
                injectFragment();
                break;
        }
    }
}
