/*
 * Sets up a screen with a text field, a digits-only count field, a scrolling result view, a
 * new-line switch and a row of action buttons, and attaches listeners in onViewCreated that
 * receive the binding and this fragment. Hilt wiring follows the same pattern as
 * SuggestionFragment: a ComponentManager built on first demand under a lock, a HiltContextWrapper
 * returned by getContext and the layout inflater, and an injected flag that limits injection to
 * the first attach. checkedState is seeded from the switch before an ActionListener is attached to
 * it under the view lifecycle owner. isNotNumeric and shareTextToPackage are static and instance
 * helpers for checking a count string and sending plain text to one app package.
 */
package com.example.statussaver.fragments.dashboard.textRepeaters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.n_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.w1_2;

import ui.screens.BaseFragment;

import bc.CoroutineLauncher;
import bc.Intrinsics;

import androidx.activity.OnBackPressedDispatcher;

import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.ViewModelStoreProvider;

import com.altevel.delta.status.saver.R;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import ef.ComponentManager;
import ef.HiltContextWrapper;

import kotlin.Lazy;
import kf.LazyMode;

import okio.x_2;

import app.velnovo.ActionListener;
import app.velnovo.ClickHandler;
import app.velnovo.InjectionEntryPoint;
import app.velnovo.RepeatTextWatcher;
import app.velnovo.VelnoVoClickListener;

import xf.Reflection;

import app.binding.AbstractRepeatBinding;

import zb.AppUtils;

public final class VelnoVoFragment extends BaseFragment<AbstractRepeatBinding> implements GeneratedComponentManagerHolder {
    public static final int $stable;

    /**
     * Created on first demand by generatedComponent or componentManager under
     * componentManagerLock; volatile so the unlocked null check sees a fully published instance.
     */
    public volatile ComponentManager componentManager;

    public HiltContextWrapper contextWrapper;

    /**
     * Read from AppUtils when the wrapper is built; when true, getContext returns the wrapper even
     * while the base context is null.
     */
    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads so the entry point cast runs only on the first attach.
     */
    public boolean injected = false;

    public final w1_2 viewModel;

    /**
     * Receives the new-line switch's checked value when the view is built, and has an
     * ActionListener attached to it under the view lifecycle owner.
     */
    public final w0_2<Boolean> checkedState;

    static {
        $stable = 0;
    }

    public VelnoVoFragment() {
        super(R.layout.fragment_text_repeater);

        androidx.fragment.app.w1_2 operator = new androidx.fragment.app.w1_2(this, 14);
        LazyMode[] modes = LazyMode.$VALUES;
        Lazy lazy = AppUtils.lazy(new e1.PreferencesCorruptionSource(operator, 16));
        // The store, extras and factory providers are all built from the same lazy value created
        // on the line above.
        this.viewModel = CoroutineLauncher.createViewModelLazy(this, Reflection.classOf(RepeaterViewModel.class), new ViewModelStoreProvider(lazy, 13), new DefaultExtrasProvider(lazy, 13), new DefaultFactoryProvider(this, lazy, 13));
        this.checkedState = new w0_2();
    }

    /**
     * Returns true whenever Integer.parseInt throws: "12" and "-5" give false, while "", "1.5" and
     * "2147483648" (one past the int maximum) give true, and so does null, which parseInt also
     * rejects with NumberFormatException. Each failure prints a stack trace.
     */
    public static boolean isNotNumeric(String text) {
        boolean notNumeric;
        try {
            Integer.parseInt(text);
            notNumeric = false;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            notNumeric = true;
        }
        return notNumeric;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Same creation as generatedComponent, so whichever of the two runs first builds the one
        // shared manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        HiltContextWrapper context;
        // With no base context (before attach or after detach), null is returned unless the fix is
        // disabled; otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            context = null;
        } else {
            ensureComponentManager();
            context = this.contextWrapper;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the base context
     * changes, which onAttach(Activity) checks for.
     */
    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            this.disableGetContextFix = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Sends message as plain text through ACTION_SEND, limited by setPackage to packageName and
     * shown through a chooser; if startActivity throws ActivityNotFoundException, a short toast
     * with the not-installed string is shown instead.
     */
    public final void shareTextToPackage(String packageName, String message) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.setPackage(packageName);
        intent.setType("text/plain");

        try {
            startActivity(Intent.createChooser(intent, "Send WhastApp Message"));
        } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), getString(R.string.whatsapp_not_install), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which happens if the fragment is reattached to a new host.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.unwrap(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        // Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
        // so this overload usually runs first, inside the other one, and the flag stops a second
        // pass.
        this.injected = true;
        ((InjectionEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated from this fragment's layout get a HiltContextWrapper built around the
        // inflater and this fragment instead of the plain context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if ((AbstractRepeatBinding) this.binding != null) {
            // Reading the lazy value here makes the view model exist once the binding does.
            RepeaterViewModel repeaterViewModel = (RepeaterViewModel) this.viewModel.getValue();
        }

        AppUtils.logDebug("VelnoVoFragment","onViewCreated");


        AbstractRepeatBinding abstractRepeatBinding = (AbstractRepeatBinding) this.binding;
        TextView textView = abstractRepeatBinding != null ? abstractRepeatBinding.repeatCountEditText : null;
        if (textView != null) {
            // The starting count is set before the RepeatTextWatcher is added further down, so
            // this setText does not reach that watcher.
            textView.setText(getString(R.string._03));
        }

        AbstractRepeatBinding abstractRepeatBinding2 = (AbstractRepeatBinding) this.binding;
        AppCompatImageView appCompatImageView = abstractRepeatBinding2 != null ? abstractRepeatBinding2.backArrowIcon : null;

        if (appCompatImageView != null) {
            // Index 0 selects the back-arrow handler; the refresh icon at the end uses index 1 of
            // the same class.
            AppUtils.setClickListener(appCompatImageView, new ClickHandler(this, 0));
        }

        OnBackPressedDispatcher backDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");

        // Registered against the view lifecycle owner, so the dispatcher removes the callback when
        // the view is destroyed and a recreated view does not stack callbacks.
        backDispatcher.addCallback(viewLifecycleOwner, new s0_2(this, 12));

        AbstractRepeatBinding abstractRepeatBinding3 = (AbstractRepeatBinding) this.binding;
        TextView textView2 = abstractRepeatBinding3 != null ? abstractRepeatBinding3.repeaterTextView : null;
        if (textView2 != null) {
            // ScrollingMovementMethod lets text longer than the view scroll inside the TextView
            // instead of being cut off.
            textView2.setMovementMethod(new ScrollingMovementMethod());
        }

        AbstractRepeatBinding it = (AbstractRepeatBinding) this.binding;
        if (it != null) {
            // Seeds checkedState from the switch's current state before any listener is attached
            // to either of them.
            checkedState.i(it.newLineSwitch.isChecked());

            AbstractRepeatBinding binding = (AbstractRepeatBinding) this.binding;
            if (binding != null) {
                View view2 = binding.newLineSwitch;
                if (view2 != null) {
                    view2.setOnClickListener(new VelnoVoClickListener(this, it));
                }
            }

            AppCompatEditText numbersEditText = it.repeatCountEditText;
            // A signed number; the digits listener still limits input to 0-9, so no minus sign
            // can be typed.
            numbersEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            // Set after the input type, so this digits listener decides which characters the count
            // field accepts.
            numbersEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            numbersEditText.setSingleLine(true);
            // Added only after the preset count was written above, so only later edits to the
            // field reach this watcher.
            numbersEditText.addTextChangedListener(new RepeatTextWatcher(it, this));

            AbstractRepeatBinding abstractRepeatBinding5 = (AbstractRepeatBinding) this.binding;
            TextView repeatEditText = abstractRepeatBinding5 != null ? abstractRepeatBinding5.repeatEditText : null;
            if (repeatEditText != null) {
                // The text field gets a separate RepeatTextWatcher, built with the fragment first
                // and the binding second.
                repeatEditText.addTextChangedListener(new RepeatTextWatcher(this, it));
            }

            LifecycleOwner this_viewLifecycleOwner = getViewLifecycleOwner();

            ActionListener actionListener = new ActionListener(it, this, 1);
            // Uses getViewLifecycleOwner, like the back callback above, so the registration
            // follows the view rather than the fragment.
            checkedState.e(this_viewLifecycleOwner, new n_2(9, actionListener));

           AbstractRepeatBinding binding2 = (AbstractRepeatBinding) this.binding;
            // Throws if the binding is null; it was already non-null when it was read into it
            // above.
            Intrinsics.checkNotNull(binding2);
            AbstractRepeatBinding repeatBinding = binding2;

            VelnoVoClickListener whatsAppListener = new VelnoVoClickListener(it, this, 1);

            repeatBinding.whatsAppButton.setOnClickListener(whatsAppListener);

            AbstractRepeatBinding abstractRepeatBinding6 = (AbstractRepeatBinding) this.binding;
            View view3 = abstractRepeatBinding6 != null ? abstractRepeatBinding6.whatsAppBusinessButton : null;
            if (view3 != null) {
                // The second app button is put in the selected state before its click listener is
                // set below.
                view3.setSelected(true);
            }


            AbstractRepeatBinding binding3 = (AbstractRepeatBinding) this.binding;
            if (binding3 != null) {
                View whatsAppBusinessButton = binding3.whatsAppBusinessButton;
                if (whatsAppBusinessButton != null) {
                    whatsAppBusinessButton.setOnClickListener(new VelnoVoClickListener(it, this, 2));
                }
            }

            // The two app buttons and the ok, share and copy icons all use VelnoVoClickListener
            // with the same binding and fragment and differ only by the index 1 to 5.
            VelnoVoClickListener okClickListener = new VelnoVoClickListener(it, this, 3);
            it.okImage.setOnClickListener(okClickListener);

            VelnoVoClickListener shareClickListener = new VelnoVoClickListener(it, this, 4);
            it.shareIcon.setOnClickListener(shareClickListener);

            VelnoVoClickListener copyClickListener = new VelnoVoClickListener(it, this, 5);
            it.copyIcon.setOnClickListener(copyClickListener);

            AppCompatImageView appCompatImageView2 = it.closeIcon;

            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "icClose");
            // The close icon goes through AppUtils.setClickListener with ActionListener index 0,
            // the same class passed to checkedState with index 1.
            AppUtils.setClickListener(appCompatImageView2, new ActionListener(it,this,0));

        }
        AbstractRepeatBinding abstractRepeatBinding4 = (AbstractRepeatBinding) this.binding;
        AppCompatImageView appCompatImageViewRefresh = abstractRepeatBinding4 != null ? abstractRepeatBinding4.refreshIcon : null;

        if (appCompatImageViewRefresh != null) {
            // Set up outside the null-binding block, so the refresh icon gets its handler whenever
            // the binding is present.
            AppUtils.setClickListener(appCompatImageViewRefresh, new ClickHandler(this,1));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((InjectionEntryPoint) generatedComponent()).getClass();
    }
}
