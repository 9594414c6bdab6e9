/*
 * Fragment for the privacy screen whose component manager is built lazily under a lock. Its
 * context and layout inflater are both wrapped in j_2 instances. On the first attach,
 * sharedPreferences is taken from the singleton component's provider. onViewCreated then replaces
 * that value with the app's "statusSaver" preferences. It also tints the checkbox with an
 * enabled/disabled colour list that two click listeners share, gives the image and the underlined
 * label PrivacyClickListener variants 0 and 1, and registers a back-press callback bound to the
 * view lifecycle.
 */
package com.example.statussaver.fragments;

import app.dialog.ClickDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import ui.screens.BaseFragment;
import ui.screens.ScreenClickHandler;
import ui.screens.InjectionEntryPoint;
import ui.screens.PrivacyClickListener;
import ui.screens.PrivacyBackCallback;

import bc.k0_2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

import com.altevel.delta.status.saver.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import ef.g_2;
import ef.j_2;

import core.FragmentComponentImpl;

import okio.x_2;

import app.binding.ListItemBindingBase;

import utils.AppUtils;

public final class PrivacyFragment extends BaseFragment<ListItemBindingBase> implements GeneratedComponentManagerHolder {
    /**
     * Assigned only once, to 0, in the static block.
     */
    public static final int DEFAULT_VALUE;
    public volatile g_2 componentManager;
    public SharedPreferences sharedPreferences;
    public j_2 contextWrapper;
    /**
     * Set from AppUtils.isContextFixDisabled when the wrapper is first built. While it is true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextFixDisabled;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection in both onAttach overloads, so the component supplies sharedPreferences
     * only once per instance.
     */
    public boolean injected = false;

    static {
        DEFAULT_VALUE = 0;
    }

    public PrivacyFragment() {
        super(R.layout.fragment_privacy);
    }

    public final Object b() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Object generatedComponent() {
        return b();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager;
    }

    // Hands out the wrapped context; null only while the fragment is detached
    @Override
    public final Context getContext() {
        // Example: when detached with contextFixDisabled false, this returns null. When detached
        // with it true, it returns the wrapper, which may be built right now from a null base
        // context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only once. Later calls, including ones after a new attach, keep the first wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new j_2(context, this);
            contextFixDisabled = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.contextWrapper;
        // Fails when the fragment is attached to a different activity from the one its existing
        // wrapper was built from.
        Preconditions.checkState(contextWrapper == null || g_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            sharedPreferences = (SharedPreferences) ((FragmentComponentImpl) (InjectionEntryPoint) b()).singletonComponent.sharedPreferencesProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a j_2 that wraps the original, so views inflated through it
        // use that context.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k0_2.n(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AppUtils.logEvent("privacy_fragment_on_create", "onCreateCalled");
        Context applicationContext = requireContext().getApplicationContext();
        k0_2.m(applicationContext, "requireContext().applicationContext");
        // Overwrites the injected preferences with the "statusSaver" file, opened through the
        // application context.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("statusSaver", Context.MODE_PRIVATE);
        k0_2.m(sharedPreferences, "context.getSharedPrefere…r\", Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
        // When the binding is null, no tint or listeners are set, but the back callback below is
        // still registered.
        ListItemBindingBase binding = (ListItemBindingBase) this.binding;

        if (binding != null) {
            AppUtils.logEvent("privacy_fragment_color_state_applying", "colorStateApplying");
            // The disabled state (negated state_enabled) gets #EAEAEA and the enabled state gets
            // the app colour. Order matters, because a ColorStateList uses the first state set
            // that matches.
            ColorStateList colorState = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}}, new int[]{Color.parseColor("#EAEAEA"), requireContext().getColor(R.color.app_color)});
            binding.checkBox.setButtonTintList(colorState);
            // The checkbox listener and the action button listener receive the same ColorStateList
            // instance.
            binding.checkBox.setOnClickListener(new ClickDispatcher(1, binding, colorState));
            ScreenClickHandler colorPickListener = new ScreenClickHandler(binding, colorState, this, 0);
            binding.actionButton.setOnClickListener(colorPickListener);
            PrivacyClickListener navigationListener = new PrivacyClickListener(this, 0);
            binding.image.setOnClickListener(navigationListener);
            TextView textView = binding.label;
            // ORs in the underline flag, so the label's existing paint flags are kept.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            TextView textViewLabel = binding.label;
            textViewLabel.setOnClickListener(new PrivacyClickListener(this, 1));
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                k0_2.m(viewLifecycleOwner, "viewLifecycleOwner");
                // Tied to the view lifecycle owner, so the dispatcher drops the callback when the
                // view is destroyed, not when the fragment is.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, new PrivacyBackCallback(0));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same once-only guard as in the Activity overload, so whichever onAttach runs first
        // performs the injection.
        if (!injected) {
            injected = true;
            sharedPreferences = (SharedPreferences) ((FragmentComponentImpl) (InjectionEntryPoint) b()).singletonComponent.sharedPreferencesProvider.get();
        }
    }


}
