/*
 * Shows the saved-status videos screen: a Hilt-injected fragment that wraps its context in a
 * HiltContextWrapper, creates VideosViewModel lazily on first access, and feeds a RecyclerView
 * from videoItems through VideoListAdapter. On creation it registers an InstallHelper. When the
 * view is created it loads videos through a coroutine job if that helper reports ready, and
 * otherwise reveals the container; it then observes the view model and wires the refresh and
 * install controls. Pause and resume drive the player of the pager page that matches the
 * ViewPager2's current item, and several lifecycle steps cancel the shared ad callback stored
 * statically in x_2. The download button's look depends on whether a file of the same name already
 * exists in the download folder.
 */
package app.video;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ads2.AdUtils;
import ui.screens.BaseFragment;
import app.binding.ImagesBindingBase;
import app.binding.NativeAdBinding;
import app.observer.AdCallback;
import app.config.AdPlacements;
import app.coroutines.CoroutineLauncher;
import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.ViewModelStoreProvider;
import core.FragmentComponentImpl;
import app.dialog.LoadingDialog;
import app.dialog.MusicPreviewDialog;
import dialogs.RepostDialog;
import app.hilt.ComponentManager;
import ef.HiltContextWrapper;
import kotlin.Lazy;
import app.media.files.InstallHelper;
import app.media.ui.ShowResultHandler;
import app.nativead.AdScreenType;
import app.nativead.NativeAdUtils;
import app.pager.DashboardItem;
import app.producers.PreferencesCorruptionSource;
import app.reflect.ClassReflection;
import app.scopes.CoroutineScopes;
import app.utils.AppUtils;

import core.AppChecks;

import com.example.MyApplication;
import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.videos.VideosViewModel;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import okio.x_2;

import z1.i0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class VideosFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    // Read, and not used, by the preview's listeners.
    public static int serialVersion;
    /**
     * Counts the resumes on which the install helper reported ready. onResume reloads only when it
     * equals exactly 1, so only the first ready resume triggers a reload this way.
     */
    public int resumeCountPending;
    public MusicPreviewDialog musicPreviewDialog;
    public ConstraintLayout addTextLayout;
    public LoadingDialog dialogAd;
    public FrameLayout adContainer;
    public SharedPreferences prefs; // Preferences for tracking downloaded videos
    public LinearLayout downloadButton;
    public ImageView downloadIcon;
    /**
     * Holds the result of AppUtils.isContextFixDisabled. When true, getContext returns the wrapper
     * even while the base context is null.
     */
    public boolean injected;
    /**
     * Makes the component lookup in either onAttach overload run once per instance, even when both
     * overloads are called.
     */
    public boolean injectedFlag;
    /**
     * Guards the lazy creation of componentManager in generatedComponent and componentManager.
     */
    public final Object componentLock;
    public final ViewModelLazy viewModelDelegate$delegate;
    public ViewPager2 viewPager;
    /**
     * Each DashboardItem carries a pager position and a player. The lifecycle methods match the
     * position against viewPager.getCurrentItem().
     */
    public final ArrayList<DashboardItem> pagerItems;
    public final String logTag;
    public Dialog previewDialog;
    /**
     * Is zero on the first resume and again after onDestroyView, which forces onResume to reload
     * the videos.
     */
    public int resumeCount;
    public VideoListAdapter adapter;
    public HiltContextWrapper componentContext;
    /**
     * Is volatile so the unlocked first check in the double-checked creation sees a fully
     * published instance.
     */
    public volatile ComponentManager componentManager;
    /**
     * Is the same list instance that setupRecyclerView hands to the adapter.
     */
    public final ArrayList videoItems;

    public RepostDialog progressDialog;
    public final HashSet selectedItems;
    public InstallHelper networkChecker;
    public boolean permissionRequested = false;
    // The selected messenger's status folder, and its package (read when checking it is installed).
    public String statusDirectory;
    public String packageName;

    public VideosFragment() {
        // Reuses the fragment_images layout, which is why binding is cast to ImagesBindingBase
        // throughout.
        super(com.altevel.delta.status.saver.R.layout.fragment_images);
        this.componentLock = new Object();
        this.injectedFlag = false;
        androidx.fragment.app.w1_2 ownerProducer = new androidx.fragment.app.w1_2(this, 15);
        Lazy ownerLazy = AppUtils.lazy(new PreferencesCorruptionSource(ownerProducer, 17));
        // The view model's store, creation extras and factory all come from one lazily resolved
        // owner. Nothing is created here; the view model is built on the first getVideosViewModel
        // call.
        this.viewModelDelegate$delegate = CoroutineLauncher.createViewModelLazy(
                this,
                ClassReflection.getKotlinClass(VideosViewModel.class),
                new ViewModelStoreProvider(ownerLazy, 14),
                new DefaultExtrasProvider(ownerLazy, 14),
                new DefaultFactoryProvider(this, ownerLazy, 14)
        );
        this.selectedItems = new HashSet();
        this.pagerItems = new ArrayList();
        this.logTag = "VideosFragment";
        this.videoItems = new ArrayList();
    }

    /**
     * Refreshes the status directory, prepares the list and hands the path to the access request
     * together with its result callbacks.
     */
    public static final void loadVideos(VideosFragment fragment, String path, String title, String message, Integer value) {
        try {
            // Re-reads the directory from the view model first, so the stored path matches the app
            // currently selected there.
            fragment.statusDirectory = fragment.getVideosViewModel().getStatusDirectory();
            ImagesBindingBase binding = (ImagesBindingBase) fragment.binding;
            // With no view binding (the view is not created yet, or it is destroyed), the call
            // does nothing and reports nothing.
            if (binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                AppUtils.resetView(recyclerView);
                // Passes the path with three callbacks: two VideoActionHandler modes (0 and 1)
                // sharing the binding and fragment, and a ShowResultHandler carrying the title,
                // message and value.
                AppUtils.requestAccess(
                        fragment,
                        path,
                        new VideoActionHandler(binding, fragment, 0),
                        new VideoActionHandler(binding, fragment, 1),
                        new ShowResultHandler(binding, title, message, value, 2));
            }
        } catch (Exception e) {
            // Any failure is only printed, so the caller cannot tell whether the request was made.
            e.printStackTrace();
        }
    }

    public final VideosViewModel getVideosViewModel() {
        return (VideosViewModel) this.viewModelDelegate$delegate.getValue();
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a HiltContextWrapper bound to this fragment, so views inflated
        // here get the fragment-scoped context.
        return cloneInContext.cloneInContext(new HiltContextWrapper(cloneInContext, this));
    }
    public final void initComponent() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both
        // unchanged.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.injected = AppUtils.isContextFixDisabled(super.getContext());
        }
    }
    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when the fragment is detached and injected is false. In every other
        // case it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponent();
        return this.componentContext;
    }
    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking, also used by componentManager(): at most one ComponentManager is
        // created, even when several threads call at the same moment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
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
    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists but belongs to a different
        // activity, as happens when a retained fragment is reattached to a new host.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        // Resolving the component before initComponent would fail, so the order here matters; the
        // flag stops a second resolution when both onAttach overloads run.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The injected preferences are resolved here but not kept
            SharedPreferences preferences = (SharedPreferences) ((FragmentComponentImpl) (VideoEntryPoint) generatedComponent()).singletonComponent.sharedPreferencesProvider.get();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The injected preferences are resolved here but not kept
            SharedPreferences preferences = (SharedPreferences) ((FragmentComponentImpl) (VideoEntryPoint) generatedComponent()).singletonComponent.sharedPreferencesProvider.get();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create the install helper and register it with the hosting activity
        InstallHelper util = new InstallHelper();
        // Is stored before the activity check, so onViewCreated and onResume still see a helper
        // even when registration was skipped.
        this.networkChecker = util;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Registers the helper with this fragment, its activity and InstallPromptAction mode 3.
        util.register(
                this,
                activity,
                new InstallPromptAction(this, 3));

        // Initialize shared preferences for tracking downloads
        Context context = getContext();
        // prefs stays null when no context is available, so any reader must check it.
        this.prefs = context != null
                ? context.getSharedPreferences("DownloadedVideosPrefs", Context.MODE_PRIVATE)
                : null;
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through x_2.H together with this fragment.
        return x_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDestroy() {
        // Cancels the static callback that setAdCallback bound to this fragment, before the
        // fragment is torn down.
        AdCallback rewardedAdCallback = x_2.r;
        if (rewardedAdCallback != null) {
            rewardedAdCallback.cancel();
        }
        super.onDestroy();
        // Each dialog is dismissed only if it is showing. One try covers them all, so a failure
        // part-way skips the remaining dismissals and is only printed.
        try {
            VideoListAdapter videosAdapter = this.adapter;
            Dialog adapterDialog;
            int adapterDialogShowing;
            if (videosAdapter != null && (adapterDialog = videosAdapter.downloadDialog) != null && adapterDialog.isShowing()) {
                adapterDialogShowing = 1;
            } else {
                adapterDialogShowing = 0;
            }
            if (adapterDialogShowing != 0) {
                VideoListAdapter currentAdapter = this.adapter;
                Dialog shownDialog;
                if (currentAdapter != null && (shownDialog = currentAdapter.downloadDialog) != null) {
                    shownDialog.dismiss();
                }
            }
            Dialog dialog = this.progressDialog;
            int progressShowing = 1;
            if (dialog == null || !dialog.isShowing()) {
                progressShowing = 0;
            }
            if (progressShowing != 0) {
                RepostDialog shownProgress = this.progressDialog;
                if (shownProgress != null) {
                    shownProgress.dismiss();
                }
            }
            Dialog adDialog = this.dialogAd;
            int adDialogShowing;
            if (adDialog != null && adDialog.isShowing()) {
                adDialogShowing = 1;
            } else {
                adDialogShowing = 0;
            }
            if (adDialogShowing != 0) {
                Dialog shownAdDialog = this.dialogAd;
                if (shownAdDialog != null) {
                    shownAdDialog.dismiss();
                }
            }
            int permissionVisible = 0;
            // The music preview is a DialogFragment. dismissAllowingStateLoss is used because
            // state may already be saved by onDestroy, and a plain dismiss would then throw.
            if (musicPreviewDialog != null && musicPreviewDialog.isVisible()) {
                permissionVisible = 1;
            }
            if (permissionVisible != 0) {
                MusicPreviewDialog dialogFragment = musicPreviewDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        AdCallback rewardedAdCallback = x_2.r;
        if (rewardedAdCallback != null) {
            rewardedAdCallback.cancel();
        }
        super.onDestroyView();

        // Reset resume count when view is destroyed
        this.resumeCount = 0;

        ArrayList items = this.pagerItems;
        if (!items.isEmpty()) {
            // Calls Z() and then a() on every page's player, not only on the current page's
            // player.
            for (Object obj : items) {
                Object srcPlayer = ((DashboardItem) obj).player;
                i0_2 player = (i0_2) srcPlayer;
                player.Z();
                player.a();
            }
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onPause() {
        AdCallback rewardedAdCallback = x_2.r;
        if (rewardedAdCallback != null) {
            rewardedAdCallback.cancel();
        }
        {
            final String logMessage = this.logTag;
            Log.e(logMessage, "onPause() -> called");
        }
        super.onPause();

        // Find the page currently shown in the pager
        int foundIndex = -1;
        ArrayList localIterable = this.pagerItems;
        int currentIndex = 0;
        Iterator items = localIterable.iterator();
        do {
            if (!items.hasNext()) {
                break;
            }
            Object obj = items.next();
            int isPageDisplayed;
            ViewPager2 vp = viewPager;
            if (vp != null && ((DashboardItem) obj).position == vp.getCurrentItem()) {
                isPageDisplayed = 1;
            } else {
                isPageDisplayed = 0;
            }
            if (isPageDisplayed != 0) {
                foundIndex = currentIndex;
                break;
            }
            currentIndex += 1;
        } while (true);

        if (foundIndex != -1) {
            Object item = localIterable.get(foundIndex);
            i0_2 player = (i0_2) ((DashboardItem) item).player;
            // Only the matched page's player is touched: V(false), then j().
            player.V(false);
            player.j();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        Log.e(this.logTag, "onResume() -> called");

        // Replaces the static callback on every resume, so it always points at the most recently
        // resumed instance.
        AppChecks.secondaryDropDownCallback = new PreviewCallback(this, 1);

        // Find the page currently shown in the pager
        ArrayList items = this.pagerItems;
        int foundIndex = -1;
        int index = 0;
        // The same index search as in onPause; it finds nothing while viewPager is null.
        for (Object entry : items) {
            ViewPager2 vp = viewPager;
            if (vp != null && ((DashboardItem) entry).position == vp.getCurrentItem()) {
                foundIndex = index;
                break;
            }
            index++;
        }
        if (foundIndex != -1) {
            i0_2 statusPlayer = (i0_2) ((DashboardItem) items.get(foundIndex)).player;
            statusPlayer.V(true);
            statusPlayer.V(true);
        }

        // Count the resumes on which the install helper reports ready
        boolean needsReload = false;
        // requireContext throws if the fragment is detached; it is reached only when a helper
        // exists.
        if (networkChecker != null) {
            Context nonNullContext = requireContext();
            needsReload = InstallHelper.isAvailable(networkChecker, nonNullContext);
        }
        if (needsReload) {
            resumeCountPending++;
        }

        // Reload videos on the first resume, on the first ready resume or when the dashboard asks for it
        if (resumeCount == 0 || resumeCountPending == 1 || DashBoardFragment.interstitialShown) {
            DashBoardFragment.interstitialShown = false;
            fetchVideos();
        }

        // Reload videos when the selected app's package is not installed
        Context ctx = requireContext();
        String whatsAppPackage = getVideosViewModel().getWhatsAppPackage();
        PackageManager pm = ctx.getPackageManager();
        boolean foundApp = false;
        try {
            // Flag 1 is PackageManager.GET_ACTIVITIES. A missing package throws
            // NameNotFoundException, which leaves foundApp false; fetchVideos can then run a
            // second time on the same resume.
            pm.getPackageInfo(whatsAppPackage, 1);
            foundApp = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (!foundApp) {
            fetchVideos();
        }

        // Track resume count
        resumeCount = resumeCount + 1;

        // While the dialog is showing, reset the ad callbacks
        if (previewDialog != null && previewDialog.isShowing()) {
            x_2.u = true;
            AdCallback adCallback = x_2.q;
            if (adCallback != null) {
                adCallback.cancel();
            }
            if (!MyApplication.adsDisabled) {
                FragmentActivity activity = getActivity();
                if (AdUtils.canShowAds(activity)
                        && adContainer != null
                        && adContainer.getChildCount() > 0
                        && !x_2.t) {
                    setAdCallback();
                }
            }
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onStop() {
        {
            final String logMessage = this.logTag;
            Log.e(logMessage, "onStop() -> called");
        }
        super.onStop();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImagesBindingBase binding = (ImagesBindingBase) this.binding;
        if (binding != null) {
            // Touches the view model so it exists while the binding does; the returned value is
            // discarded.
            getVideosViewModel();
        }

        try {
            // Log the screen creation event
            AppUtils.logEvent("video_Screen_created", "created");
            // The adapter is attached before any load starts, so results have a list to land in.
            setupRecyclerView();

            // Get status media directory path from ViewModel
            this.statusDirectory = getVideosViewModel().getStatusDirectory();
            this.packageName = getVideosViewModel().getWhatsAppPackage();

            // Load right away if the install helper reports ready, otherwise show the container
            boolean hasNetwork = false;
            if (networkChecker != null) {
                Context context = getContext();
                // Returning here also skips the live-data observer and the refresh and install
                // listeners.
                if (context == null) {
                    return;
                }
                hasNetwork = InstallHelper.isAvailable(networkChecker, context);
            }
            if (hasNetwork) {
                // The job runs in this fragment's lifecycle scope.
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, new ReloadVideosJob(this), 3);
            } else {
                if (binding != null) {
                    View viewContainer = binding.container;
                    if (viewContainer != null) {
                        viewContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
            try {
                // Observe the view model's live data
                q0_2 holder = getVideosViewModel().liveData;
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                VideoStateObserver observer = new VideoStateObserver(this, 0);
                // The observer, wrapped in n_2 with 10, is tied to getViewLifecycleOwner() rather
                // than to the fragment. The inner try makes sure a failure here still lets the
                // listeners below be set.
                holder.e(lifecycleOwner, new androidx.lifecycle.n_2(10, observer));
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Set up swipe-to-refresh listener
            if (binding != null) {
                // The refresh listener, f_2 mode 19, captures both this fragment and the binding.
                binding.refreshLayout.setOnRefreshListener(
                        new androidx.fragment.app.f_2(19, this, binding));

                // Handle the install button click
                MaterialButton installButton = binding.doneButton;
                // Install button clicks go to VideoActionHandler mode 2.
                AppUtils.setOnClick(installButton, new VideoActionHandler(binding, this, 2));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Asks the view model to load the videos with the fragment's callbacks.
     */
    public final void fetchVideos() {
        try {
            // Passes InstallPromptAction modes 8, 9 and 10 to the view model; a failure is only
            // printed.
            getVideosViewModel().runForSelectedApp(
                    new InstallPromptAction(this, 8),
                    new InstallPromptAction(this, 9),
                    new InstallPromptAction(this, 10));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Loads the native ad into the ad container.
     */
  public final void loadAd() {
      // No ad is requested without a container, or without an activity that has an Application.
      if (adContainer == null) return;

      // The ad layout is inflated before the application check, so it is built even when the
      // method then returns early.
      NativeAdBinding bind = NativeAdBinding.inflatePreview(getLayoutInflater());

      Activity activity = getActivity();
      Application app = (activity != null) ? activity.getApplication() : null;
      if (app == null) return;

      NativeAdUtils utils = new NativeAdUtils(app, "Videos");

      String productId = getString(com.altevel.delta.status.saver.R.string.native_preview_l);

      // Uses the string resource native_preview_l as the ad id and the nativePreviewEnabled flag.
      // Loaded, failed and other outcomes route to InstallPromptAction modes 4, 5 and 6.
      NativeAdUtils.loadNativeAd$default(
              utils,
              productId,
              AdPlacements.nativePreviewEnabled,
              adContainer,
              bind.getNativeAdView(),
              (ImageFilterView) bind.appIcon,
              (AppCompatTextView) bind.headline,
              (AppCompatTextView) bind.body,
              (MaterialButton) bind.callToAction,
              null,
              new InstallPromptAction(this, 4),
              new InstallPromptAction(this, 5),
              new InstallPromptAction(this, 6),
              AdScreenType.PRE_CACHE_AD,
              24576
      );
  }

    public final void setupRecyclerView() {
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            // The adapter receives the same videoItems instance, so changes to that list reach the
            // adapter once it is notified.
            ArrayList videos = this.videoItems;
            PreviewCallback previewCallback = new PreviewCallback(this, 2);
            VideoListAdapter videosAdapter = new VideoListAdapter(activity, videos, previewCallback);
            this.adapter = videosAdapter;

            {
                ImagesBindingBase binding = (ImagesBindingBase) this.binding;
                RecyclerView listView;
                // The binding is read again before each step, and every step is skipped while it
                // is null.
                if (binding != null && (listView = binding.recyclerView) != null) {
                    listView.setVisibility(View.VISIBLE);
                }
            }

            RecyclerView recyclerView;
            {
                ImagesBindingBase binding = (ImagesBindingBase) this.binding;
                recyclerView = (binding != null) ? binding.recyclerView : null;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }

            {
                ImagesBindingBase binding = (ImagesBindingBase) this.binding;
                recyclerView = (binding != null) ? binding.recyclerView : null;
            }
            if (recyclerView != null) {
                // A null animator turns off the default item change animations.
                recyclerView.setItemAnimator(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs an install button's action (opening the messenger's store page).
     */
    public final void runWithPermission(kotlin.jvm.functions.Function0<?> action) {
        // Invokes the action at once, on the calling thread.
        action.invoke();
    }

    /**
     * Replaces the shared ad callback with a new one for this fragment.
     */
    public final void setAdCallback() {
        // Cancels the previous callback first, so at most one stays bound through x_2.r. The new
        // one wraps InstallPromptAction mode 7.
        AdCallback callback = x_2.r;
        if (callback != null) {
            callback.cancel();
        }
        x_2.r = new AdCallback(new InstallPromptAction(this, 7), 1);
    }

    /**
     * Updates the download button depending on whether the file was already saved.
     */
    public final void updateDownloadButton(String videoPath) {
        Context ctx = getContext();
        // savePath is null when there is no context.
        String savePath = ctx != null ? AppUtils.getDownloadFolder(ctx) : null;

        // Only the file name is kept. For example, "/sdcard/Statuses/abc.mp4" yields "abc.mp4",
        // which is checked as savePath + "/abc.mp4". String.valueOf turns a null Uri path into
        // "null".
        String fileName = new File(String.valueOf(Uri.parse(videoPath).getPath())).getName();
        File downloadedFile = new File(savePath + "/" + fileName);

        // A saved file is recognized by its name alone; its size and contents are not compared.
        if (downloadedFile.exists()) {
            // Update UI for done
            View iconView = downloadIcon;
            if (iconView != null) iconView.setBackgroundResource(com.altevel.delta.status.saver.R.drawable.icon_download_done);

            View layout = downloadButton;
            if (layout != null) layout.setBackgroundResource(com.altevel.delta.status.saver.R.drawable.bg_download_green);

            Context context = getContext();
            if (context != null) {
                String absPath = downloadedFile.getAbsolutePath();
                // Passes the saved file's absolute path to AppUtils.handleDownloadedFile.
                AppUtils.handleDownloadedFile(context, absPath);
            }
        } else {
            // Reset to download state
            View iconView = downloadIcon;
            if (iconView != null) iconView.setBackgroundResource(com.altevel.delta.status.saver.R.drawable.download);

            View layout = downloadButton;
            // Restores the plain download icon and fill background, so a button reused for an
            // unsaved video never keeps the green done state.
            if (layout != null) layout.setBackgroundResource(com.altevel.delta.status.saver.R.drawable.bg_btn_fill);
        }
    }

}
