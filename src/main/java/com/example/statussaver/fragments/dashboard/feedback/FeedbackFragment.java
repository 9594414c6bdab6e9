/*
 * Runs a feedback screen with six toggleable problem options, a submit button and a RecyclerView
 * of picked attachment URIs. The fragment does its own Hilt-style setup. Attaching creates a
 * context wrapper once, and a double-checked lock builds the component manager once. The layout
 * inflater is wrapped so inflated views see that context. onCreate builds the adapter,
 * onViewCreated wires listeners and sets visibility from selectedUris, and onActivityResult for
 * request 100 updates selectedUris and the same views.
 */
package com.example.statussaver.fragments.dashboard.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.w1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;

import app.binding.AbstractReportProblemBinding;

import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.ViewModelStoreProvider;

import app.feedback.listeners.CheckedToggleListener;
import app.feedback.listeners.FeedbackEntryPoint;
import app.feedback.listeners.FragmentCallback;
import app.feedback.listeners.ViewClickHandler;

import app.ui.MultiAdapter;
import app.ui.actions.ActionLambda;

import ui.screens.BaseFragment;

import runtime.FragmentViewModels;
import runtime.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.altevel.delta.status.saver.R;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import producers.PreferencesCorruptionSource;

import components.ComponentManager;
import ef.HiltContextWrapper;

import java.util.ArrayList;

import lazy.LazyMode;
import kotlin.Lazy;

import okio.AppLogger;

import reflect.Reflections;

import ui.ActivityUtils;

import utils.AppUtils;

public final class FeedbackFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public static final int initialCount;
    /**
     * volatile makes a manager published by one thread fully visible to others that skip the lock
     * on the first null check.
     */
    public volatile ComponentManager componentManager;
    public MultiAdapter adapter;
    /**
     * This field is created once by initializeComponentContext and reused, which lets onAttach
     * compare its activity on a later attach.
     */
    public HiltContextWrapper componentContext;
    /**
     * This stays false until initializeComponentContext first runs, and getContext reads it to
     * choose between null and the wrapper.
     */
    public boolean contextFixDisabled;
    public final Object componentManagerLock = new Object();
    /**
     * This guard makes the entry-point lookup happen once, even when both onAttach overloads run
     * for one attach.
     */
    public boolean injected = false;
    /**
     * The view model is resolved lazily on the first getValue call, using the providers built in
     * the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * These are the picked attachment URIs. They live on the fragment, not the view, so they
     * survive view recreation. When the list is empty, the upload text is shown instead of the
     * list.
     */
    public ArrayList<Uri> selectedUris = new ArrayList<>();

    static {
        initialCount = 0;
    }

    public FeedbackFragment() {
        super(R.layout.fragment_feedback);
        w1_2 ownerProducer = new w1_2(this, 4);
        LazyMode[] lazyModes = LazyMode.$VALUES;
        Lazy ownerLazy = AppUtils.lazy(new PreferencesCorruptionSource(ownerProducer, 6));
        // All three providers share one ownerLazy, so the store, the creation extras and the
        // factory come from the same resolved owner.
        this.viewModel = FragmentViewModels.createViewModelLazy(this, Reflections.getOrCreateKotlinClass(FeedbackViewModel.class), new ViewModelStoreProvider(ownerLazy, 3), new DefaultExtrasProvider(ownerLazy, 3), new DefaultFactoryProvider(this, ownerLazy, 3));
    }

    @Override
    public final Object generatedComponent() {
        // The first null test skips the lock once the manager exists. The second test, inside the
        // lock, stops two racing threads from each building one.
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
        HiltContextWrapper contextWrapper;
        // With no base context and the fix not disabled, this returns null. Otherwise it makes
        // sure the wrapper exists and returns it, even when contextFixDisabled is true and the
        // base context is null.
        if (super.getContext() == null && !this.contextFixDisabled) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = this.componentContext;
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every default view model factory request goes through AppLogger.wrapFactory with this
        // fragment.
        return AppLogger.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call does any work. Later calls keep the first wrapper and the first
        // contextFixDisabled value, even after reattaching.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            this.contextFixDisabled = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Reading the lazy here creates the view model once the binding exists.
        if ((AbstractReportProblemBinding) this.binding != null) {
            FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.viewModel.getValue();
        }
        AppUtils.logDebug("FeedBackFragment", "onViewCreated");
        // The recycler and the upload text always take opposite visibilities. On a recreated view
        // they reflect the picks already held in selectedUris.
        if (this.selectedUris.isEmpty()) {
            AbstractReportProblemBinding abstractReportProblemBinding2 = (AbstractReportProblemBinding) this.binding;
            View suggestionRecyclerView = abstractReportProblemBinding2 != null ? abstractReportProblemBinding2.suggestionRecyclerView : null;
            if (suggestionRecyclerView != null) {
                suggestionRecyclerView.setVisibility(View.GONE);
            }
            AbstractReportProblemBinding abstractReportProblemBinding3 = (AbstractReportProblemBinding) this.binding;
            View uploadFilesText = abstractReportProblemBinding3 != null ? abstractReportProblemBinding3.uploadFilesText : null;
            if (uploadFilesText != null) {
                uploadFilesText.setVisibility(View.VISIBLE);
            }
        } else {
            AbstractReportProblemBinding abstractReportProblemBinding2 = (AbstractReportProblemBinding) this.binding;
            View suggestionRecyclerView = abstractReportProblemBinding2 != null ? abstractReportProblemBinding2.suggestionRecyclerView : null;
            if (suggestionRecyclerView != null) {
                suggestionRecyclerView.setVisibility(View.VISIBLE);
            }
            AbstractReportProblemBinding abstractReportProblemBinding3 = (AbstractReportProblemBinding) this.binding;
            View uploadFilesText = abstractReportProblemBinding3 != null ? abstractReportProblemBinding3.uploadFilesText : null;
            if (uploadFilesText != null) {
                uploadFilesText.setVisibility(View.GONE);
            }
        }
        AbstractReportProblemBinding abstractReportProblemBinding5 = (AbstractReportProblemBinding) this.binding;
        RecyclerView recyclerView = abstractReportProblemBinding5 != null ? abstractReportProblemBinding5.suggestionRecyclerView : null;
        if (recyclerView != null) {
            // The adapter was built in onCreate, which runs before onViewCreated, so a non-null
            // adapter is attached here.
            recyclerView.setAdapter(this.adapter);
        }
        AbstractReportProblemBinding abstractReportProblemBinding6 = (AbstractReportProblemBinding) this.binding;
        if (abstractReportProblemBinding6 != null) {
            AppCompatImageView appCompatImageView = abstractReportProblemBinding6.backArrowIcon;
            if (appCompatImageView != null) {
                AppUtils.setOnSingleClick(appCompatImageView, new ViewClickHandler(this, 0));
            }
        }
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Tying this callback to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not register a second one.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new s0_2(this, 5));
        AbstractReportProblemBinding abstractReportProblemBinding7 = (AbstractReportProblemBinding) this.binding;
        if (abstractReportProblemBinding7 != null) {
            // Each of the six option views gets its own CheckedToggleListener, and they all share
            // this binding. The second argument, 0 to 5, tells them apart.
            CheckedToggleListener optionOneListener = new CheckedToggleListener(abstractReportProblemBinding7, 0);
            abstractReportProblemBinding7.appNotRespondingView.setOnClickListener(optionOneListener);
            CheckedToggleListener optionTwoListener = new CheckedToggleListener(abstractReportProblemBinding7, 1);
            abstractReportProblemBinding7.adIssuesView.setOnClickListener(optionTwoListener);
            CheckedToggleListener optionThreeListener = new CheckedToggleListener(abstractReportProblemBinding7, 2);
            abstractReportProblemBinding7.frequentCrashesView.setOnClickListener(optionThreeListener);
            CheckedToggleListener optionFourListener = new CheckedToggleListener(abstractReportProblemBinding7, 3);
            abstractReportProblemBinding7.deviceNotConnectingView.setOnClickListener(optionFourListener);
            CheckedToggleListener optionFiveListener = new CheckedToggleListener(abstractReportProblemBinding7, 4);
            abstractReportProblemBinding7.premiumNotWorkingView.setOnClickListener(optionFiveListener);
            CheckedToggleListener optionSixListener = new CheckedToggleListener(abstractReportProblemBinding7, 5);
            abstractReportProblemBinding7.otherView.setOnClickListener(optionSixListener);
            MaterialButton btnSubmit = abstractReportProblemBinding7.submitButton;
            // If the layout lacks the submit button, this throws here instead of on click.
            Intrinsics.checkNotNullExpressionValue(btnSubmit, "btnSubmit");
            AppUtils.setOnSingleClick(btnSubmit, new ActionLambda(5, abstractReportProblemBinding7, this));
        }
        AbstractReportProblemBinding abstractReportProblemBinding8 = (AbstractReportProblemBinding) this.binding;
        if (abstractReportProblemBinding8 != null) {
            TextView textView = abstractReportProblemBinding8.uploadFilesText;
            if (textView != null) {
                // The same ViewClickHandler class serves the back arrow, the upload text and the
                // add icon. Its index argument (0, 1, 2) distinguishes the three.
                AppUtils.setOnSingleClick(textView, new ViewClickHandler(this, 1));
            }
        }
        AbstractReportProblemBinding abstractReportProblemBinding9 = (AbstractReportProblemBinding) this.binding;
        if (abstractReportProblemBinding9 != null) {
            ImageFilterView imageFilterView = abstractReportProblemBinding9.addAttachmentIcon;
            if (imageFilterView != null) {
                AppUtils.setOnSingleClick(imageFilterView, new ViewClickHandler(this, 2));
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists and belongs to a different
        // activity, meaning this instance was attached to a second activity.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FeedbackEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This runs the same one-time context setup and entry-point check as the Activity
        // overload, but without the same-activity check.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FeedbackEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component wrapper, so views inflated through it get that
        // context, not the plain one.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter is built here so it already exists when onViewCreated attaches it to the
        // recycler.
        this.adapter = new MultiAdapter(new FragmentCallback(this, 0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 100 is handled. Other codes just reach super.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // A null intent or a missing "intent_path" extra returns early and leaves the
                // selection and views untouched.
                ArrayList<Uri> parcelableArrayListExtra = intent != null ? intent.getParcelableArrayListExtra("intent_path") : null;
                if (parcelableArrayListExtra == null) {
                    return;
                }
                // The new list replaces the earlier selection rather than adding to it.
                this.selectedUris = parcelableArrayListExtra;
                AbstractReportProblemBinding abstractReportProblemBinding7 = (AbstractReportProblemBinding) this.binding;
                View suggestionRecyclerView = abstractReportProblemBinding7 != null ? abstractReportProblemBinding7.suggestionRecyclerView : null;
                if (suggestionRecyclerView != null) {
                    suggestionRecyclerView.setVisibility(View.VISIBLE);
                }
                AbstractReportProblemBinding abstractReportProblemBinding8 = (AbstractReportProblemBinding) this.binding;
                View uploadFilesText = abstractReportProblemBinding8 != null ? abstractReportProblemBinding8.uploadFilesText : null;
                if (uploadFilesText != null) {
                    uploadFilesText.setVisibility(View.GONE);
                }
                // Exactly five URIs hide the add icon, so no more can be picked. For example,
                // three URIs leave the icon as it was, and the next branch shows the list.
                if (this.selectedUris.size() == 5) {
                    Log.d("checkingUri", "onActivityResult: Result ok1");
                    AbstractReportProblemBinding abstractReportProblemBinding9 = (AbstractReportProblemBinding) this.binding;
                    View addAttachmentIcon = abstractReportProblemBinding9 != null ? abstractReportProblemBinding9.addAttachmentIcon : null;
                    if (addAttachmentIcon != null) {
                        addAttachmentIcon.setVisibility(View.GONE);
                    }
                    MultiAdapter multiAdapter2 = this.adapter;
                    if (multiAdapter2 == null) {
                        return;
                    }
                    multiAdapter2.setItems(this.selectedUris);
                } else if (this.selectedUris.size() <= 0) {
                } else {
                    AbstractReportProblemBinding abstractReportProblemBinding10 = (AbstractReportProblemBinding) this.binding;
                    View suggestionRecyclerView2 = abstractReportProblemBinding10 != null ? abstractReportProblemBinding10.suggestionRecyclerView : null;
                    if (suggestionRecyclerView2 != null) {
                        suggestionRecyclerView2.setVisibility(View.VISIBLE);
                    }
                    Log.d("checkingUri", "onActivityResult: Result ok2");
                    MultiAdapter multiAdapter3 = this.adapter;
                    if (multiAdapter3 == null) {
                        return;
                    }
                    multiAdapter3.setItems(this.selectedUris);
                }
            } else {
                // On a cancelled or failed pick, the earlier selection is kept, and the views
                // follow whether it is empty.
                Log.d("checkingUri", "onActivityResult: Result ok3");
                AbstractReportProblemBinding abstractReportProblemBinding11 = (AbstractReportProblemBinding) this.binding;
                View suggestionRecyclerView = abstractReportProblemBinding11 != null ? abstractReportProblemBinding11.suggestionRecyclerView : null;
                if (suggestionRecyclerView != null) {
                    suggestionRecyclerView.setVisibility(this.selectedUris.isEmpty() ? View.GONE : View.VISIBLE);
                }
                AbstractReportProblemBinding abstractReportProblemBinding12 = (AbstractReportProblemBinding) this.binding;
                View uploadFilesText = abstractReportProblemBinding12 != null ? abstractReportProblemBinding12.uploadFilesText : null;
                if (uploadFilesText != null) {
                    uploadFilesText.setVisibility(this.selectedUris.isEmpty() ? View.VISIBLE : View.GONE);
                }
                // With no earlier picks, the adapter is reset to an empty list, the upload text is
                // shown, and the no_image_selected message appears. requireActivity throws if the
                // fragment is detached.
                if (this.selectedUris.size() <= 0) {
                    Log.d("checkingUri", "onActivityResult: Result ok5");
                    MultiAdapter multiAdapter4 = this.adapter;
                    if (multiAdapter4 != null) {
                        multiAdapter4.setItems(new ArrayList<>());
                    }
                    AbstractReportProblemBinding abstractReportProblemBinding13 = (AbstractReportProblemBinding) this.binding;
                    View suggestionRecyclerView2 = abstractReportProblemBinding13 != null ? abstractReportProblemBinding13.suggestionRecyclerView : null;
                    if (suggestionRecyclerView2 != null) {
                        suggestionRecyclerView2.setVisibility(View.GONE);
                    }
                    AbstractReportProblemBinding abstractReportProblemBinding14 = (AbstractReportProblemBinding) this.binding;
                    View uploadFilesText2 = abstractReportProblemBinding14 != null ? abstractReportProblemBinding14.uploadFilesText : null;
                    if (uploadFilesText2 != null) {
                        uploadFilesText2.setVisibility(View.VISIBLE);
                    }
                    FragmentActivity requireActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    String string = getString(R.string.no_image_selected);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_image_selected)");
                    ActivityUtils.showMessage(requireActivity, string);
                    return;
                }
                Log.d("checkingUri", "onActivityResult: Result ok4");
                // A null adapter ends the call here. Otherwise the list is rebound to the earlier
                // selection.
                MultiAdapter multiAdapter5 = this.adapter;
                if (multiAdapter5 == null) {
                    return;
                }
                multiAdapter5.setItems(this.selectedUris);
            }
        }
    }
}
