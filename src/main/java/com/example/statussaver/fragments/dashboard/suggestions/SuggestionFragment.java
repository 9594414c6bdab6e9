/*
 * Hosts a screen where the user picks images through an external picker, sees them in a
 * RecyclerView list and submits them. Hilt wiring rests on a ComponentManager built on first
 * demand and a HiltContextWrapper that getContext and the layout inflater hand out, with a
 * one-time injection guarded by the injected flag in onAttach. onCreate builds the adapter before
 * onViewCreated attaches it to the list and wires the click handlers and back callback.
 * onActivityResult later stores the picked paths in selectedPaths, passes them to the adapter and
 * switches between the list and the upload prompt.
 */
package com.example.statussaver.fragments.dashboard.suggestions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.w1_2;
import androidx.recyclerview.widget.RecyclerView;

import ui.screens.BaseFragment;

import bc.CoroutineLauncher;
import bc.Intrinsics;

import androidx.activity.OnBackPressedDispatcher;

import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.ViewModelStoreProvider;

import com.google.android.material.button.MaterialButton;
import com.altevel.delta.status.saver.R;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import ef.ComponentManager;
import ef.HiltContextWrapper;

import app.feedback.listeners.FragmentCallback;

import java.util.ArrayList;

import kotlin.Lazy;
import kf.LazyMode;

import okio.x_2;

import app.velnovo.ClickHandler;
import s8.SuggestionEntryPoint;

import app.ui.MultiAdapter;

import xf.Reflection;

import app.binding.SuggestionBaseBinding;

import za.ActivityUtils;

import zb.AppUtils;

public final class SuggestionFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public static final int $stable;

    /**
     * Created on first demand by generatedComponent or componentManager under
     * componentManagerLock; volatile so the unlocked null check sees a fully published instance.
     */
    public volatile ComponentManager componentManager;

    /**
     * Built in onCreate and kept while the view is destroyed and rebuilt, so a recreated list gets
     * the same adapter and items back in onViewCreated.
     */
    public MultiAdapter adapter;

    /**
     * Made once in ensureComponentManager around the base context and returned by getContext from
     * then on.
     */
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
     * Last non-null list from the picker; starts empty, and onViewCreated checks it to choose
     * between the list and the upload prompt.
     */
    public ArrayList selectedPaths;

    static {
        $stable = 0;
    }

    public SuggestionFragment() {
        super(R.layout.fragment_suggestion);

        androidx.fragment.app.w1_2 operator = new androidx.fragment.app.w1_2(this, 13);
        LazyMode[] modes = LazyMode.$VALUES;
        Lazy lazy = AppUtils.lazy(new e1.PreferencesCorruptionSource(operator, 15));
        // The store, extras and factory providers are all built from the same lazy value created
        // on the line above.
        this.viewModel = CoroutineLauncher.createViewModelLazy(this, Reflection.classOf(SuggestionViewModel.class), new ViewModelStoreProvider(lazy, 12), new DefaultExtrasProvider(lazy, 12), new DefaultFactoryProvider(this, lazy, 12));
        this.selectedPaths = new ArrayList<>();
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

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the image picker
        if (requestCode == 100) {
            MultiAdapter multiAdapter;
            if (resultCode == Activity.RESULT_OK) {
                // The picked paths arrive as a parcelable list under intent_path; a missing Intent
                // or extra returns early and leaves the selection and views as they were.
                ArrayList metaDataItem = data != null ? data.getParcelableArrayListExtra("intent_path") : null;
                if (metaDataItem == null) {
                    return;
                }
                // The new list replaces the old one rather than adding to it; picking 2 images
                // after 3 leaves 2.
                this.selectedPaths = metaDataItem;
                Log.d("checkingUri", "onActivityResult: " + metaDataItem);
                SuggestionBaseBinding suggestionBaseBinding = (SuggestionBaseBinding) this.binding;
                View view = suggestionBaseBinding != null ? suggestionBaseBinding.suggestionList : null;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                SuggestionBaseBinding suggestionBaseBinding2 = (SuggestionBaseBinding) this.binding;
                View view2 = suggestionBaseBinding2 != null ? suggestionBaseBinding2.uploadFilesText : null;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                // The add icon is hidden only when the count equals 5; with 3 paths the icon stays
                // and the adapter just receives the 3 items.
                if (this.selectedPaths.size() == 5) {
                    SuggestionBaseBinding suggestionBaseBinding3 = (SuggestionBaseBinding) this.binding;
                    AppCompatImageView appCompatImageView = suggestionBaseBinding3 != null ? suggestionBaseBinding3.addAttachmentIcon : null;
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(View.GONE);
                    }
                    multiAdapter = this.adapter;
                    // adapter is null only before onCreate has run; in that case the paths are
                    // kept but not shown.
                    if (multiAdapter == null) {
                        return;
                    }
                } else {
                    // An empty result returns after the list was made visible, so the adapter
                    // keeps whatever it held before.
                    if (this.selectedPaths.size() <= 0) {
                        return;
                    }
                    multiAdapter = this.adapter;
                    if (multiAdapter == null) {
                        return;
                    }
                }
            } else {
                // Cancel or any other result code hides the list and shows the upload prompt, even
                // when an earlier selection is still held in selectedPaths.
                SuggestionBaseBinding suggestionBaseBinding4 = (SuggestionBaseBinding) this.binding;
                View view3 = suggestionBaseBinding4 != null ? suggestionBaseBinding4.suggestionList : null;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                SuggestionBaseBinding suggestionBaseBinding5 = (SuggestionBaseBinding) this.binding;
                View view4 = suggestionBaseBinding5 != null ? suggestionBaseBinding5.uploadFilesText : null;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                }
                // With no earlier selection, the adapter is cleared and a no-image toast is shown
                // after the same visibility changes are applied again.
                if (this.selectedPaths.size() <= 0) {
                    MultiAdapter multiAdapter3 = this.adapter;
                    if (multiAdapter3 != null) {
                        multiAdapter3.setItems(new ArrayList<>());
                    }
                    SuggestionBaseBinding suggestionBaseBinding6 = (SuggestionBaseBinding) this.binding;
                    View view5 = suggestionBaseBinding6 != null ? suggestionBaseBinding6.suggestionList : null;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    SuggestionBaseBinding suggestionBaseBinding7 = (SuggestionBaseBinding) this.binding;
                    View view6 = suggestionBaseBinding7 != null ? suggestionBaseBinding7.uploadFilesText : null;
                    if (view6 != null) {
                        view6.setVisibility(View.VISIBLE);
                    }
                    ActivityUtils.showToast(requireActivity(), getString(R.string.no_image_selected));
                    return;
                }
                // Otherwise the earlier selection is passed to the adapter again, while the list
                // stays hidden until the next successful pick or onViewCreated.
                multiAdapter = this.adapter;
                if (multiAdapter == null) {
                    return;
                }
            }
            // Both result branches reach this call only with a non-null adapter, and they pass the
            // selectedPaths field itself.
            multiAdapter.setItems(this.selectedPaths);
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
        ((SuggestionEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this fragment's layout get a HiltContextWrapper built around the
        // inflater and this fragment instead of the plain context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        if ((SuggestionBaseBinding) this.binding != null) {
            // Reading the lazy value here makes the view model exist once the binding does.
            SuggestionViewModel suggestionViewModel = (SuggestionViewModel) this.viewModel.getValue();
        }

        AppUtils.logDebug("SuggestionFragment", "onViewCreated");

        // selectedPaths outlives the view, so a rebuilt view shows the list again if images were
        // already picked.
        if (this.selectedPaths.isEmpty()) {
            SuggestionBaseBinding suggestionBaseBinding2 = (SuggestionBaseBinding) this.binding;
            View suggestionListView = suggestionBaseBinding2 != null ? suggestionBaseBinding2.suggestionList : null;
            if (suggestionListView != null) {
                suggestionListView.setVisibility(View.GONE);
            }
            SuggestionBaseBinding suggestionBaseBinding3 = (SuggestionBaseBinding) this.binding;
            View uploadFilesTextView = suggestionBaseBinding3 != null ? suggestionBaseBinding3.uploadFilesText : null;
            if (uploadFilesTextView != null) {
                uploadFilesTextView.setVisibility(View.VISIBLE);
            }
        } else {
            SuggestionBaseBinding suggestionBaseBinding4 = (SuggestionBaseBinding) this.binding;
            View suggestionListView2 = suggestionBaseBinding4 != null ? suggestionBaseBinding4.suggestionList : null;
            if (suggestionListView2 != null) {
                suggestionListView2.setVisibility(View.VISIBLE);
            }
            SuggestionBaseBinding suggestionBaseBinding5 = (SuggestionBaseBinding) this.binding;
            View uploadFilesTextView2 = suggestionBaseBinding5 != null ? suggestionBaseBinding5.uploadFilesText : null;
            if (uploadFilesTextView2 != null) {
                uploadFilesTextView2.setVisibility(View.GONE);
            }
        }
        SuggestionBaseBinding suggestionBaseBinding6 = (SuggestionBaseBinding) this.binding;
        TextView textView = suggestionBaseBinding6 != null ? suggestionBaseBinding6.uploadFilesText : null;
        if (textView != null) {
            // The four ClickHandler instances differ only by the index 0 to 3 passed with this
            // fragment: upload prompt, attachment icon, back arrow and submit button.
            AppUtils.setClickListener(textView, new ClickHandler(this, 0));
        }

        SuggestionBaseBinding suggestionBaseBinding7 = (SuggestionBaseBinding) this.binding;
        AppCompatImageView attachmentIcon = suggestionBaseBinding7 != null ? suggestionBaseBinding7.addAttachmentIcon : null;
        if (attachmentIcon != null) {
            AppUtils.setClickListener(attachmentIcon, new ClickHandler(this, 1));
        }


        SuggestionBaseBinding suggestionBaseBinding8 = (SuggestionBaseBinding) this.binding;
        RecyclerView recyclerView = suggestionBaseBinding8 != null ? suggestionBaseBinding8.suggestionList : null;
        if (recyclerView != null) {
            // adapter was made in onCreate, which runs before onViewCreated, so the list receives
            // a non-null adapter here.
            recyclerView.setAdapter(this.adapter);
        }
        SuggestionBaseBinding suggestionBaseBinding9 = (SuggestionBaseBinding) this.binding;

        AppCompatImageView appCompatImageView = suggestionBaseBinding9 != null ? suggestionBaseBinding9.backArrowIcon : null;

        if (appCompatImageView != null) {
           AppUtils.setClickListener(appCompatImageView, new ClickHandler(this, 2));
        }

        OnBackPressedDispatcher backDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Registered against the view lifecycle owner, so the dispatcher removes the callback when
        // the view is destroyed and a recreated view does not stack callbacks.
        backDispatcher.addCallback(viewLifecycleOwner, new s0_2(SuggestionFragment.this, 11));

        SuggestionBaseBinding suggestionBaseBinding10 = (SuggestionBaseBinding) this.binding;

        MaterialButton submitButton = suggestionBaseBinding10 != null ? suggestionBaseBinding10.submitButton : null;
        if (submitButton != null) {
            AppUtils.setClickListener(submitButton, new ClickHandler(this, 3));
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
        ((SuggestionEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentCallback callback = new FragmentCallback(this, 3);
        // Made here rather than in onViewCreated so the adapter outlives the view and keeps its
        // items when the view is rebuilt.
        this.adapter = new MultiAdapter(callback);
    }
}
