/*
 * Lists audio items from the view model's audio path in a RecyclerView and keeps a MediaPlayer, a
 * Lottie animation and a play/pause icon in step. onCreate builds the InstallHelper and the
 * adapter. onViewCreated wires LiveData observers and the refresh and button listeners to the view
 * lifecycle. onResume decides whether to reload the audios and the storage status. The lower part
 * is Hilt plumbing: a context wrapper built once, a ComponentManager created under double-checked
 * locking, and one-time injection on attach.
 */
package app.media.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.OwnerProducer;
import androidx.fragment.app.SharedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ObserverAdapter;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import animation.UserAction;

import app.binding.ImagesBindingBase;
import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.ViewModelStoreProvider;
import app.media.files.InstallHelper;

import ui.screens.BaseFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.audios.AudiosViewModel;
import com.google.android.material.button.MaterialButton;
import com.altevel.delta.status.saver.R;

import concurrency.CoroutineScopes;

import core.AppChecks;
import kotlin.Lazy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import injection.ComponentManager;
import ef.HiltContextWrapper;

import java.util.concurrent.TimeUnit;

import listeners.FragmentCallback;

import okio.ViewModelFactoryWrapper;

import prefs.PreferencesCorruptionSource;

import support.CoroutineLauncher;
import support.RuntimeChecks;

import types.ClassRefs;
import types.ProgressCounter;

import utils.AppUtils;

public final class MediaFragment extends BaseFragment implements AudioItemListener, GeneratedComponentManagerHolder {
    /**
     * Nothing is created until getAudiosViewModel first calls viewModel.getValue().
     */
    public final ViewModelLazy viewModel;
    /**
     * No code in this class assigns mediaPlayer, playPauseIcon or animationView, so every use
     * checks them for null first.
     */
    public MediaPlayer mediaPlayer;
    public ImageView playPauseIcon;
    public LottieAnimationView animationView;
    public AlertDialog dialog;
    public View placeholderView;

    public VideosAdapter adapter;
    /**
     * Set in onCreate, and every use checks it for null before calling it.
     */
    public InstallHelper mediaLoader;
    /** The selected messenger's audio status folder, read from the view model; what loadMedia lists. */
    public String mediaPath;
    /**
     * resumeCount counts onResume calls, and bindCount counts resumes where storage access was
     * granted. onResume compares both against their first values to decide when to reload.
     */
    public int resumeCount = 0,bindCount = 0;
    public static final int SORT_DEFAULT = 0;

    public MediaFragment() {
        super(R.layout.fragment_images);

        OwnerProducer factoryProducer = new OwnerProducer(this, 2);
        Lazy viewModelLazy = AppUtils.lazyOf(new PreferencesCorruptionSource(factoryProducer, 4));
        // The store, extras and factory providers are all built on the same viewModelLazy.
        this.viewModel = CoroutineLauncher.createViewModelLazy(this, ClassRefs.kotlinClass(AudiosViewModel.class), new ViewModelStoreProvider(viewModelLazy, 1), new DefaultExtrasProvider(viewModelLazy, 1), new DefaultFactoryProvider(this, viewModelLazy, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the view exists, so onViewCreated can observe its statusLiveData.
        this.mediaLoader = new InstallHelper();
        InstallHelper.attach(this.mediaLoader, this, requireActivity(), 4);

        adapter = new VideosAdapter(this.requireActivity(), this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ImagesBindingBase binding = (ImagesBindingBase) this.binding;
        if (binding != null) {
            // The call only forces the lazy view model to be created while a binding is present.
            getAudiosViewModel();
        }

        try {
            AppUtils.logEvent("audio_Screen_created", "created");

            // Observe the loader's status updates
            try {
                InstallHelper loader = this.mediaLoader;
                if (loader != null) {
                    LiveData statusData = loader.statusLiveData;
                    if (statusData != null) {
                        // The observer is tied to the view lifecycle owner, so it is removed when
                        // the view is destroyed rather than when the fragment is.
                        statusData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(2, new StorageResultHandler(this, 0)));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Setup RecyclerView and audio path
            this.setupRecyclerView();
            // loadMedia passes this path to the helper. showInterstitial refreshes it again.
            this.mediaPath = this.getAudiosViewModel().getAudioPath();

            binding = (ImagesBindingBase) this.binding;
            if (binding != null){
                // Setup refresh layout listener
                binding.refreshLayout.setOnRefreshListener(new SharedCallback(17, this, binding));

                // Install button click listener
                MaterialButton doneButton = binding.doneButton;
                RuntimeChecks.checkNotNullValue(doneButton, "btnInstallWhatsApp");
                AppUtils.setClickAction(doneButton, new ButtonClickHandler(binding, this, 2));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the helper is missing or the fragment has no context. The cast holds
     * because the getContext override returns a HiltContextWrapper whenever it returns non-null.
     */
    public static final void loadMedia(MediaFragment fragment) {
        InstallHelper loader = fragment.mediaLoader;
        if (loader != null) {
            Context context = fragment.getContext();
            if (context != null) {
                String audiosPath = fragment.mediaPath;
                loader.load((HiltContextWrapper) context, audiosPath, 1, 1);
            }
        }
    }

    /**
     * Refreshes the storage status and mediaPath, then shows the install prompt with two button
     * handlers and a result handler that carries the texts and the launcher. Any exception is
     * printed and the prompt is skipped.
     */
    public final void showInterstitial(String packageName, String textViewText, String btnText, Object launcher) {
        RuntimeChecks.checkNotNullParameter(packageName, "packageName");
        RuntimeChecks.checkNotNullParameter(textViewText, "textViewText");
        RuntimeChecks.checkNotNullParameter(btnText, "btnText");
        try {
            this.loadStatusesIfInstalled();
            this.mediaPath = this.getAudiosViewModel().getAudioPath();

            ImagesBindingBase binding = (ImagesBindingBase) this.binding;
            if (binding != null) {
                AppUtils.showInstallPrompt(
                        this,
                        packageName,
                        new ButtonClickHandler(binding, this, 0),
                        new ButtonClickHandler(binding, this, 1),
                        new ShowResultHandler(binding, textViewText, btnText, launcher, 0)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the player's live isPlaying state and treats a missing player as stopped. The
     * animation and icon still switch when the player is null.
     */
    public final void togglePlayback() {
        boolean isPlaying;

        if (this.mediaPlayer != null) {
            isPlaying = this.mediaPlayer.isPlaying();
        } else {
            isPlaying = false;
        }

        LottieAnimationView animation = this.animationView;
        if (isPlaying) {
            // Pause media

            if (animation != null) {
                animation.pauseAnimation();
            }

            if (this.mediaPlayer != null) {
                this.mediaPlayer.pause();
            }

            if (this.playPauseIcon != null) {
                // Resource 0 clears the image before the new drawable is set. The resume branch
                // below does the same.
                this.playPauseIcon.setImageResource(0);
            }

            if (this.playPauseIcon != null) {
                this.playPauseIcon.setImageResource(R.drawable.play_button);
            }
        } else {
            // Resume playback

            if (animation != null) {
                animation.playAnimation();
            }

            if (this.playPauseIcon != null) {
                this.playPauseIcon.setImageResource(0);
            }

            if (this.playPauseIcon != null) {
                this.playPauseIcon.setImageResource(R.drawable.icon_video_pause);
            }

            if (this.mediaPlayer != null) {
                this.mediaPlayer.start();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        boolean isPlaying;
        if (this.mediaPlayer != null) {
            isPlaying = this.mediaPlayer.isPlaying();
        } else {
            isPlaying = false;
        }

        // The animation and icon change only when something was playing. The player pause below
        // runs regardless.
        if (isPlaying) {
            if (this.animationView != null) {
                this.animationView.pauseAnimation();
            }

            if (this.mediaPlayer != null) {
                this.mediaPlayer.pause();
            }

            if (this.playPauseIcon != null) {
                this.playPauseIcon.setImageResource(0);
            }

            if (this.playPauseIcon != null) {
                this.playPauseIcon.setImageResource(R.drawable.play_button);
            }
        }

        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Stores this fragment's callback in a static slot on every resume, so the most recently
        // resumed instance holds it.
        AppChecks.tertiaryDropDownCallback = new FragmentCallback(this, 1);

        boolean hasAccess = false;
        InstallHelper loader = this.mediaLoader;
        if (loader != null) {
            Context context = this.requireContext();
            RuntimeChecks.checkNotNullValue(context, "requireContext()");
            // Any result except true leaves bindCount unchanged for this resume.
            hasAccess = InstallHelper.hasStorageAccess(loader, context);
        }

        if (hasAccess) {
            ++this.bindCount;
        }

        // Reloads on the first resume, on the first resume with storage access, or after the
        // dashboard requested a permission. For example: resume 1 without access has resumeCount
        // 0, so it loads. Resume 2 with access makes bindCount 1, so it loads. Resume 3 with
        // access has bindCount 2 and resumeCount 2, so nothing loads unless permissionRequested is
        // set.
        if (this.resumeCount == 0 || this.bindCount == 1 || DashBoardFragment.permissionRequested) {
            // Clearing the static flag makes one permission request cause one reload.
            DashBoardFragment.permissionRequested = false;
            this.loadAudios();
        }

        Context context = this.requireContext();
        RuntimeChecks.checkNotNullValue(context, "requireContext()");
        AudiosViewModel audiosViewModel = this.getAudiosViewModel();

        String packageName = audiosViewModel.getWhatsAppPackage();
        PackageManager pm = context.getPackageManager();
        RuntimeChecks.checkNotNullValue(pm, "context.packageManager");

        boolean isInstalled;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the whole installed test.
            pm.getPackageInfo(packageName, 1);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        if (!isInstalled) {
            // With the messenger package absent, loadAudios runs on every resume, in addition to
            // any reload above.
            this.loadAudios();
        }

        // Incremented after the checks above, so the first resume sees 0.
        ++this.resumeCount;
        this.loadStatusesIfInstalled();

        // Every resume leaves playback paused with the play icon shown, whatever state it was in
        // before.
        if (this.animationView != null) {
            this.animationView.pauseAnimation();
        }

        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }

        if (this.playPauseIcon != null) {
            this.playPauseIcon.setImageResource(0);
        }

        if (this.playPauseIcon != null) {
            this.playPauseIcon.setImageResource(R.drawable.play_button);
        }
    }

    /**
     * Passes three handlers, built with modes 3, 4 and 5, to the view model's
     * handleRadioSelection. Exceptions are printed and ignored.
     */
    public final void loadAudios() {
        try {
            AudiosViewModel audiosViewModel = this.getAudiosViewModel();
            InstallActionHandler installHandler = new InstallActionHandler(this, 3);

            InstallActionHandler saveWithoutInstallHandler = new InstallActionHandler(this, 4);

            InstallActionHandler cancelHandler = new InstallActionHandler(this, 5);


            audiosViewModel.handleRadioSelection( installHandler, saveWithoutInstallHandler, cancelHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        this.togglePlayback();
        // This pause runs after the toggle, so the player is paused when onStop returns.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
    }

    /**
     * Launches StorageLoadCoroutine in the lifecycle scope only when the helper reports storage
     * access and the messenger package is installed. Otherwise nothing runs. A new ProgressCounter
     * is made on each call and handed to that coroutine.
     */
    public final void loadStatusesIfInstalled() {
        boolean isInstalled = false;
        ProgressCounter progressCounter = new ProgressCounter();

        InstallHelper loader = this.mediaLoader;
        if (loader != null) {
            Context context = this.requireContext();
            RuntimeChecks.checkNotNullValue(context, "requireContext()");
            isInstalled = InstallHelper.hasStorageAccess(loader, context);
        }

        if (isInstalled) {
            Context context = this.requireContext();
            RuntimeChecks.checkNotNullValue(context, "requireContext()");
            AudiosViewModel audiosViewModel = this.getAudiosViewModel();
            String whatsAppPackage = audiosViewModel.getWhatsAppPackage();
            PackageManager pm = context.getPackageManager();
            RuntimeChecks.checkNotNullValue(pm, "context.packageManager");

            boolean statusDone;
            try {
                pm.getPackageInfo(whatsAppPackage, 1);
                statusDone = true;
            } catch (PackageManager.NameNotFoundException e) {
                statusDone = false;
            }

            if (statusDone) {
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, new StorageLoadCoroutine(progressCounter, this, null), 3);
            }
        }
    }

    public final void setupRecyclerView() {
        try {
            ImagesBindingBase binding = (ImagesBindingBase) this.binding;
            RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
            if (recyclerView != null) {
                // Clearing the adapter first drops any views bound to an earlier attachment before
                // the same adapter is set again.
                recyclerView.setAdapter(null);
            }

            binding = (ImagesBindingBase) this.binding;
            recyclerView = binding != null ? binding.recyclerView : null;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }

            binding = (ImagesBindingBase) this.binding;
            recyclerView = binding != null ? binding.recyclerView : null;
            if (recyclerView != null) {
                // A null item animator turns off RecyclerView's change animations, so list updates
                // redraw directly.
                recyclerView.setItemAnimator(null);
            }

            LiveData audiosData = this.getAudiosViewModel().audiosLiveData;
            LifecycleOwner owner = this.getViewLifecycleOwner();

            ObserverAdapter handler = new ObserverAdapter(2, new StorageResultHandler(this, 1));

            // Each new view registers its own observer, and the observer is removed with the view
            // it belongs to.
            audiosData.observe(owner, handler);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final AudiosViewModel getAudiosViewModel() {
        return (AudiosViewModel) viewModel.getValue();
    }

    /**
     * Format duration from milliseconds into a string like "mm:ss"
     */
    public static String formatDuration(long durationMs) {
        // Minutes are not capped at 59. For example, 125000 ms gives 2 and 125 % 60 = 5, so
        // "02:05", and 3720000 ms gives "62:00".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60;
        return String.format("%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds));
    }

    public HiltContextWrapper contextWrapper;
    public boolean contextWrapperReady;

    /**
     * Builds the wrapper once. contextWrapperReady keeps the AppUtils.isContextFixDisabled result
     * from that moment, and getContext uses it.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();

            this.contextWrapper = new HiltContextWrapper(context, this);
            this.contextWrapperReady = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.initContextWrapper();
        // The injected flag makes the entry-point lookup run once, even though both onAttach
        // overloads reach it.
        if (!this.injected) {
            this.injected = true;
            ((MediaFragmentEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapper from the first attach is reused, so attaching to a different activity fails
        // this check.
        Preconditions.checkState(
                this.contextWrapper == null ||
                        ComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContextWrapper();

        if (!this.injected) {
            this.injected = true;
            ((MediaFragmentEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final Context getContext() {
        HiltContextWrapper wrapper;
        // Returns null only when there is no base context and contextWrapperReady is false.
        // Otherwise it returns the wrapper, building it if needed, never the raw base context.
        if (super.getContext() == null && !this.contextWrapperReady) {
            wrapper = null;
        } else {
            this.initContextWrapper();
            wrapper = this.contextWrapper;
        }

        return (Context)wrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the Hilt wrapper as their context.
        return superInflater.cloneInContext(new HiltContextWrapper(superInflater, this));
    }

    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked check see a fully built manager, and the lock
        // ensures only one is ever created.
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        Object component = this.componentManager.generatedComponent();
        return component;
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Uses the same lazy creation as generatedComponent, so both methods share one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /** Runs the install action picked for the done button's label. */
    public final void runInstallAction(InstallActionHandler action) {
        action.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory original = super.getDefaultViewModelProviderFactory();
        // Wraps the superclass default factory rather than replacing it.
        return ViewModelFactoryWrapper.wrap(this, original);
    }
}
