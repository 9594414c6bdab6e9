package app.splash.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.statussaver.fragments.splash.SplashFragment;

import components.ComponentManager;
import ef.HiltContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import di.FragmentComponentImpl;

import okio.x_2;

import util.AppUtils;

/**
 * Base class of {@link SplashFragment} that injects its dependencies through Hilt.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Reference to the {@link ComponentManager} for this fragment. It is created lazily on the
   * first call to {@link #generatedComponent()}.
   */
  public volatile ComponentManager componentManager;

  /** Lock used in the creation of the {@link #componentManager}. */
  public final Object componentLock = new Object();

  /** Indicates if this fragment has been injected or not yet. */
  public boolean injected = false;

  /** The ContextWrapper handed out by {@link #getContext()}; created on attach. */
  public HiltContextWrapper componentContext;

  /**
   * Flag read when componentContext is created. While it is true, {@link #getContext()} keeps
   * returning componentContext even when the fragment has no base context.
   */
  public boolean componentContextInjected;

  /**
   * Built on the first call through double-checked locking; the volatile field lets other threads
   * see the finished manager without taking the lock.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Hilt's holder method: the manager that {@link #generatedComponent()} creates. */
  @Override
  public final GeneratedComponentManager<?> componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the context for this fragment.
   *
   * <p>If there is no base context and {@link #componentContextInjected} is false, then this
   * method will simply return null.
   */
  @Override
  public final Context getContext() {
    // Before attach there is no base context, so null is returned and no wrapper is built around a
    // null base.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }

    // Built lazily here as well, because the context may be requested before onAttach has run.
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return x_2.H(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Does nothing once a wrapper exists, so later calls keep the first context even after the
   * fragment is attached again.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context base = super.getContext();
      componentContext = new HiltContextWrapper(base, this);

      // Sets whether getContext keeps handing out the wrapper after the base context is gone.
      componentContextInjected = AppUtils.shouldKeepContext(super.getContext());
    }
  }

  /**
   * Guarded by the injected flag, since both onAttach overloads may run for one attach and
   * injection must happen once.
   */
  public final void injectOnce() {
    if (injected) return;

    // Set before resolving the component, so a failure while resolving does not lead to a second
    // attempt.
    injected = true;
    SplashEntryPoint entryPoint = (SplashEntryPoint) generatedComponent();

    // This cast only succeeds while SplashFragment is the sole subclass.
    SplashFragment fragment = (SplashFragment) this;

    fragment.sharedPref =
        (SharedPreferences)
            ((FragmentComponentImpl) entryPoint).singletonComponent.sharedPreferencesProvider.get();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    HiltContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity; a retained fragment
    // attached to a new activity fails here.
    Preconditions.checkState(
        wrapper == null
            || ComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureComponentContext();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a Hilt wrapper so inflated views see this fragment's component.
    return inflater.cloneInContext(
        new HiltContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }
}
