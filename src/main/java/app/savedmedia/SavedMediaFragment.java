/*
 * Shows saved videos in a RecyclerView backed by MediaAdapter and a CommonViewModel. The
 * constructor sets up the view model lazily, onAttach wraps the context for Hilt and injects once,
 * and onCreate builds the adapter over mediaList. onViewCreated builds a player with a track
 * selector, stores the saved-folder path and attaches the adapter. Each onResume passes that path
 * to playVideo, which re-subscribes to the view model state, asks it to recover mp4 files, shows a
 * spinner, and switches to an empty message if anything throws. The gesture callbacks do nothing.
 */
package app.savedmedia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.n_2;
import androidx.lifecycle.w1_2;
import androidx.recyclerview.widget.RecyclerView;

import b1.r_2;

import com.example.statussaver.fragments.dashboard.historyCheck.CommonViewModel;
import com.altevel.delta.status.saver.R;

import common.Checks;
import common.CoroutineLauncher;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.binding.ProgressListBinding;

import ui.screens.BaseFragment;

import hilt.ComponentManager;
import ef.HiltContextWrapper;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import okio.x_2;

import player.TrackSelectorSupplier;
import player.VideoPlayerBuilder;

import provider.ViewModelOwnerProducer;

import trackselection.VideoTrackSelector;

import utils.AppUtils;

import app.dashboard.ads.DefaultFactoryProvider;
import viewmodel.StoreOwnerProvider;
import app.dashboard.ads.DefaultExtrasProvider;

public final class SavedMediaFragment extends BaseFragment implements GestureDetector.OnGestureListener, GeneratedComponentManagerHolder {

    public final w1_2 viewModel;
    public HiltContextWrapper contextWrapper;

    /**
     * Being volatile lets generatedComponent read this field outside the lock after another thread
     * has set it.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean contextInjected;
    public MediaAdapter adapter;

    /**
     * Starts empty, is set to the saved folder path once the view exists, and is the value each
     * onResume passes to playVideo.
     */
    public String videoPath = "";

    /**
     * This same list instance is handed to the adapter, so the adapter reads whatever is added to
     * it later.
     */
    public final ArrayList mediaList = new ArrayList<>();

    public boolean injected = false;
    public VideoTrackSelector trackSelector;

    public SavedMediaFragment() {

        super(R.layout.fragment_saved_images_status);
        androidx.fragment.app.w1_2 ownerProducer = new androidx.fragment.app.w1_2(this, 7);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        final kotlin.Lazy ownerLazy = AppUtils.lazy(new ViewModelOwnerProducer(ownerProducer, 9));

        // One ownerLazy is passed to all three providers, so the store, extras and factory all
        // come from the same owner.
        viewModel = CoroutineLauncher.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommonViewModel.class),
                new StoreOwnerProvider(ownerLazy, 6),
                new DefaultExtrasProvider(ownerLazy, 6),
                new DefaultFactoryProvider(this, ownerLazy, 6));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = getActivity();
        // With no activity the adapter stays null, and onViewCreated then sets a null adapter on
        // the list.
        this.adapter = activity != null ? new MediaAdapter(activity, mediaList) : null;
    }

    /**
     * The wrapper is built only once; later calls keep the first one even if the base context
     * changes.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextInjected = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Unlike generatedComponent, this always takes the lock, so each call pays for locking but
        // still only one manager is created.
        synchronized (componentLock) {
            if (this.componentManager == null) {
                this.componentManager = new ComponentManager(this);
            }
        }
        return this.componentManager;
    }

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

    public final void playVideo(String fileName) {

        // String.valueOf turns a null argument into the text "null", so videoPath is never null;
        // recovery below still runs only for a non-null argument.
        this.videoPath = String.valueOf(fileName);

        try {

            // The observer of an earlier resume is removed first, so each resume leaves one.
            ((CommonViewModel) viewModel.getValue()).state.removeObservers(getViewLifecycleOwner());
            ((CommonViewModel) viewModel.getValue()).state.e(getViewLifecycleOwner(), new n_2(4,
                    new r_2(this, 8)));

            if (fileName != null) {
                ((CommonViewModel) viewModel.getValue()).recoverFile(fileName, "mp4", "mp4");
            }

            // The spinner is turned on here, and nothing in this method turns it off on success.
            ProgressListBinding binding = (ProgressListBinding) this.binding;
            if (binding != null) {
                View progressBar = binding.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {

            // Any exception lands here, for example getViewLifecycleOwner() throwing when no view
            // exists, and the screen switches to an empty state.
            e.printStackTrace();

            ProgressListBinding binding = (ProgressListBinding) this.binding;

            if (binding != null) {

                ProgressBar progressBar = binding.progressBar;
                Checks.checkNotNullExpressionValue(progressBar, "progressBar");
                AppUtils.hide(progressBar);

                // The root is made visible while the list is hidden, so only the no-videos text
                // shows.
                View constraintLayout = binding.root;
                Checks.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                constraintLayout.setVisibility(View.VISIBLE);

                RecyclerView recyclerView = binding.recyclerView;
                Checks.checkNotNullExpressionValue(recyclerView, "savedImagesRecyclerView");
                AppUtils.hide(recyclerView);

                String noVideos = getString(R.string.no_videos_available);
                binding.emptyText.setText(noVideos);
            }
        }
    }


    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false; otherwise
        // the Hilt wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag makes the entry-point cast run only on the first attach, whichever
        // onAttach overload runs first.
        if (!injected) {
            injected = true;

            ((SavedMediaEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        HiltContextWrapper context = contextWrapper;
        // Throws when the fragment is attached again to a different activity than the one its
        // wrapper was made from.
        Preconditions.checkState(
                context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();

        if (!injected) {
            injected = true;

            ((SavedMediaEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper, so views inflated for this fragment get
        // the wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        if (binding != null) {

            CommonViewModel commonViewModel = (CommonViewModel) viewModel.getValue();
        }

        // requireContext throws if the fragment is not attached at this point.
        this.trackSelector = new VideoTrackSelector(requireContext());
        VideoPlayerBuilder playerBuilder = new VideoPlayerBuilder(requireContext());

        VideoTrackSelector selector = this.trackSelector;
        if (selector == null) {
            Checks.throwUninitializedPropertyAccessException("trackSelector");
            throw null;
        }
        // The builder may only be configured before it has been built.
        x_2.o(!playerBuilder.built);
        playerBuilder.trackSelectorSupplier = new TrackSelectorSupplier(selector, 0);
        // The player is built here but not kept in any field.
        playerBuilder.build();

        Context context1 = getContext();

        // Without a context the path becomes the text "null", which onResume then passes to
        // playVideo; with a context it is the saved folder path.
        this.videoPath = String.valueOf(context1 != null ? AppUtils.getSavedFolderPath(context1) : null);

        ProgressListBinding fragmentVideoBinding = (ProgressListBinding) binding;
        RecyclerView recyclerView = null;
        RecyclerView recyclerView1 = fragmentVideoBinding != null ? fragmentVideoBinding.recyclerView : null;
        if (recyclerView1 != null) {
            recyclerView1.setAdapter(adapter);
        }
        ProgressListBinding fragmentVideoBinding2 = (ProgressListBinding) binding;
        if (fragmentVideoBinding2 != null) {
            recyclerView = fragmentVideoBinding2.recyclerView;
        }
        if (recyclerView != null) {
            // With no item animator, change notifications redraw rows in place without the default
            // change animation.
            recyclerView.setItemAnimator(null);
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent p1, float p2, float p3) {
        Checks.checkNotNullParameter(p1, "p1");
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Checks.checkNotNullParameter(e, "e");
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent p1, float p2, float p3) {
        Checks.checkNotNullParameter(p1, "p1");
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        Checks.checkNotNullParameter(e, "e");
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Checks.checkNotNullParameter(e, "e");
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Checks.checkNotNullParameter(e, "e");
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume with the current path, so the list is recovered again.
        this.playVideo(this.videoPath);
    }
}
