/*
 * Lists media files from the device media store, shows them on a four-tab screen (all, images,
 * videos, audio), and opens the chosen item either in an audio player dialog or in a full-screen
 * pager dialog. A tab click or onResume first checks the runtime permissions. When they are
 * granted, it cancels any running scan, launches a coroutine that loads matching items into
 * savedItems for SavedAdapter, and restyles the four tab buttons; when they are not, it reveals
 * the permission layout. The fragment also wraps its context for Hilt injection and owns a
 * StatusPlayer and a MediaPlayer that the lifecycle callbacks stop or pause. Native and
 * interstitial ad loading go through static fields on x_2 that onResume, onPause, onDestroyView,
 * onDestroy and showInterstitial read and cancel.
 */
package com.example.statussaver.fragments.dashboard.saved;

import app.dialog.CancelDispatcher;
import app.dialog.ClickDispatcher;
import app.dialog.DeleteConfirmationDialog;
import app.dialog.DialogDismissListener;
import app.dialog.MusicPreviewDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.d_2;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.w1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.handlers.ActionHandler;

import ui.screens.BaseFragment;
import ui.screens.ScreenClickHandler;

import bc.CoroutineLauncher;
import bc.KotlinHelpers;

import c4.SeekBarListener;

import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.ViewModelStoreProvider;

import app.observer.AdCallback;

import dialogs.RepostDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.example.MyApplication;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.altevel.delta.status.saver.R;

import d6.EventBus;

import app.media.ui.AudioPreparedListener;
import app.media.ui.PlaybackCompletionListener;
import app.media.ui.SavedAdapter;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.activity.result.ActivityResultLauncher;

import e1.PreferencesCorruptionSource;

import e6.AdPlacements;

import ef.ComponentManager;
import ef.HiltContextWrapper;

import eg.TextExtensionsKt;

import f.ResultContract;

import app.feedback.listeners.FragmentCallback;

import app.saver.PermissionUtils;
import app.saver.ThrottledClickListener;

import g0.ContextCompat;

import gg.CoroutineScopes;
import gg.DeferredJob;

import app.imagepreview.DialogShowListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kf.UnitValue;

import m2.MediaCache;

import app.saved.actions.AdStatusCallback;
import app.saved.actions.LoadSavedMediaAndHideProgressKt;
import app.saved.actions.MediaPageChangeListener;
import app.saved.actions.PlayerControlClickListener;
import app.saved.actions.SavedDataModel;
import app.saved.actions.SavedEntryPoint;
import app.saved.actions.SavedFragmentComponent;
import app.saved.actions.SavedFragmentResultHandler;
import app.saved.actions.ShareRepostHandler;
import app.saved.actions.VideoListAdapter;

import okio.x_2;

import ads2.AdUtils;

import app.nativead.AdScreenType;
import app.nativead.NativeAdUtils;

import s1.PlayerController;

import t9.ResultCallback;

import w7.PermissionChecker;

import app.ui.TimeBar;

import xf.KClassRef;
import xf.ProgressCounter;

import app.binding.NativeAdBinding;
import app.binding.SavedMediaBinding;

import dashboard.DashboardItem;

import z1.CacheSourceSupplier;
import z1.StatusPlayer;
import z1.VideoPlayerBuilder;

import app.ui.actions.ActionLambda;

import zb.AppUtils;

/**
 * Screen fragment whose tab state lives in selectedTab, whose click throttle lives in
 * lastClickTime, and which holds references to its open dialogs and players so the lifecycle
 * callbacks can close or stop them. It acts as its own Hilt component holder, creating its
 * ComponentManager lazily under componentLock, and it implements the gesture listener with
 * handlers that consume nothing.
 */
public final class SavedFragment extends BaseFragment<SavedMediaBinding> implements SavedFragmentComponent, View.OnClickListener, GestureDetector.OnGestureListener, GeneratedComponentManagerHolder {
    public static final int defaultIndex;
    /**
     * Declared volatile so the double-checked locking in generatedComponent sees a fully built
     * manager without taking componentLock on every call.
     */
    public volatile ComponentManager componentManager;

    /**
     * Built once by ensureComponentContext from the base context; getContext returns this wrapper
     * in place of the plain base context.
     */
    public HiltContextWrapper componentContext;

    /**
     * Set when the wrapper is built from whether AppUtils.isContextValid accepts the base context.
     * getContext reads it to decide whether to return null while the base context is null.
     */
    public boolean contextInjected;
    /**
     * Created in onCreate, where its activity result launcher is registered;
     * registerForActivityResult must run before the fragment is started.
     */
    public d_2 permissionHelper;
    /**
     * Resolved on first read; the store, extras and factory providers built in the constructor all
     * share one lazily computed owner.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Index of the active tab as read by loadForTab: 0 all, 1 images, 2 videos, 3 audio. onClick
     * writes it, and any other value makes loadForTab do nothing.
     */
    public int selectedTab;
    public SavedAdapter savedAdapter;
    /**
     * Final list handed to SavedAdapter in setupRecycler, so every adapter built here keeps
     * pointing at this same list object.
     */
    public final ArrayList<SavedDataModel> savedItems;
    /**
     * Searched in onPause for the entry whose position matches the pager's current page, so that
     * entry's player can be stopped.
     */
    public final ArrayList<DashboardItem> pageItems;
    public LottieAnimationView lottieView;
    public ImageView playButton;
    /**
     * Not a past click time but the earliest moment, in epoch milliseconds, at which onClick will
     * accept the next click.
     */
    public long lastClickTime;
    public ViewPager2 viewPager2;
    /**
     * Assigned a new player each time an audio item is opened in openMedia; onResume, onPause and
     * onStop pause it when it exists.
     */
    public MediaPlayer mediaPlayer;
    public ConstraintLayout cA;
    /**
     * Handle of the latest scan coroutine, kept so scanMedia can cancel it before launching
     * another.
     */
    public DeferredJob job;
    public DeleteConfirmationDialog dialog;
    public FrameLayout frameLayoutSaved;
    /**
     * Built at most once, in onViewCreated, with a cache-backed source factory; onPause and onStop
     * call stop on it.
     */
    public StatusPlayer exoPlayer;
    public RepostDialog progressDialog;
    public MusicPreviewDialog dialogFragment;
    /**
     * Full-screen dialog for image and video items. onResume checks whether it is showing before
     * running the interstitial logic, and onDestroyView cancels it.
     */
    public Dialog previewDialog;
    public String label;
    public final String logTag = "SavedFragment";
    /**
     * Preference key that styleAllTab and onCreate set to true and styleImageTab sets to false.
     */
    public final String allViewSelectedKey = "isAllViewSelected";
    /**
     * Created on the first onViewCreated and kept across view recreations of the same fragment
     * instance.
     */
    public MediaCache simpleCache;
    public String defaultExtension = "jpg";
    /**
     * On API 33 and later, the three granular media read permissions replace the legacy external
     * storage pair. Every tab branch in onClick, onViewCreated and onResume requires all entries
     * of this list to be granted.
     */
    public final List<String> requiredPermissions = Build.VERSION.SDK_INT >= 33 ? AppUtils.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}) : AppUtils.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    public int pendingPosition;
    /**
     * Guards creation of componentManager in both componentManager() and generatedComponent().
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the entry point lookup runs only on the first attach,
     * whichever overload comes first.
     */
    public boolean injected = false;

    static {
        defaultIndex = 0;
    }

    /**
     * Passes the fragment_saved layout to BaseFragment, wires the view model delegate, and creates
     * the two item lists; pendingPosition starts at -1.
     */
    public SavedFragment() {
        super(R.layout.fragment_saved);
        w1_2 owner10 = new w1_2(this, 10);
        Lazy ownerLazy = AppUtils.lazy(new PreferencesCorruptionSource(owner10, 12));
        // ownerLazy is shared by the three providers, so the view model store, creation extras and
        // factory all come from the same owner, resolved only when the view model is first read.
        this.viewModel$delegate = CoroutineLauncher.viewModels(this, KClassRef.getOrCreateKotlinClass(SavedViewModel.class), new ViewModelStoreProvider(ownerLazy, 9), new DefaultExtrasProvider(ownerLazy, 9), new DefaultFactoryProvider(this, ownerLazy, 9));
        this.savedItems = new ArrayList<>();
        this.pageItems = new ArrayList<>();
        this.pendingPosition = -1;
    }

    /**
     * Builds the wrapper only while componentContext is null; later calls leave both the wrapper
     * and contextInjected untouched, even if the base context has changed since.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            this.contextInjected = AppUtils.isContextValid(super.getContext());
        }
    }

    /**
     * Always takes componentLock, whereas generatedComponent checks the field first and locks only
     * while it is still null.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        synchronized (this.componentLock) {
            if (this.componentManager == null) {
                this.componentManager = new ComponentManager(this);
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null only when there is no base context and the earlier validity check failed;
     * otherwise it returns the wrapper, building it on first use. Callers in this class cast the
     * result to HiltContextWrapper, and that cast holds because this override never returns the
     * base context itself.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this fragment are passed to x_2.H, and whatever it returns
        // becomes the factory for default view models.
        return x_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = this.componentContext;
        // Throws when the fragment is attached again to a different activity than the one its
        // wrapper was built from. A first attach passes because the wrapper is still null at that
        // point.
        Preconditions.checkState(context == null || ComponentManager.contextOf(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            // The cast throws ClassCastException if the generated component does not implement
            // SavedEntryPoint; nothing else is done with the result.
            this.injected = true;
            ((SavedEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SavedEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    /**
     * Re-runs the scan and the styling for whatever selectedTab holds, without checking
     * permissions. Tab 0 passes a null URI and two empty extensions; in queryMediaFiles, empty
     * extensions mean every file is kept.
     */
    public static final void loadForTab(SavedFragment savedFragment) {
        int selectedTab = savedFragment.selectedTab;
        if (selectedTab == 0) {
            savedFragment.scanMedia(null, "", "");
            savedFragment.styleAllTab();
        } else if (selectedTab == 1) {
            savedFragment.scanMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "jpg", "png");
            savedFragment.styleImageTab();
        } else if (selectedTab == 2) {
            savedFragment.scanMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "mp4", "mp4");
            savedFragment.styleVideoTab();
        } else if (selectedTab == 3) {
            savedFragment.scanMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "opus", "opus");
            savedFragment.styleAudioTab();
        }
    }

    // Lists the files of mediaUri that lie under folderPath; with both extensions empty every file is taken.
    public static ArrayList<SavedDataModel> queryMediaFiles(HiltContextWrapper context, String folderPath, Uri mediaUri, String extension, String extension1) {
        // Returned even on failure: errors from the query or the loop are printed, and whatever
        // was collected up to that point is kept.
        ArrayList<SavedDataModel> list = new ArrayList<>();
        try {
            File folder = new File(folderPath);
            String[] projection = new String[]{"_data", "_display_name", "_id", "bucket_display_name"};
            // The LIKE argument is the folder's absolute path followed by %, so any row whose
            // stored path starts with that text matches, including files in nested folders.
            // Example: /sdcard/Saved becomes /sdcard/Saved%, which matches /sdcard/Saved/a.jpg and
            // /sdcard/Saved/x/b.mp4.
            String[] selectionArgs = {folder.getAbsolutePath() + "%"};
            Cursor cursor = context.getContentResolver().query(mediaUri, projection, "_data LIKE ?", selectionArgs, null);
            // When the query yields a null cursor, the empty list is returned at once and nothing
            // needs closing.
            if (cursor == null) {
                return list;
            }
            // failure carries any exception out of the loop into closeFinally, so the cursor is
            // closed on every path without the close hiding the original error; the outer catch
            // then prints that error.
            Throwable failure = null;
            try {
                while (cursor.moveToNext()) {
                    // The column indexes are looked up again for each row, and a row is skipped
                    // when either the path or the id column is missing (-1).
                    int dataIndex = cursor.getColumnIndex(projection[0]);
                    int idIndex = cursor.getColumnIndex(projection[2]);
                    if (dataIndex != -1 && idIndex != -1) {
                        String filePath = cursor.getString(dataIndex);
                        Log.e("Saved Fragment", "file path: " + filePath);
                        long fileId = cursor.getLong(idIndex);
                        // Rows whose file no longer exists on disk, or is a directory, are
                        // dropped, so the list holds only files present at scan time.
                        if (new File(filePath).exists() && !new File(filePath).isDirectory()) {
                            File mediaFile = new File(filePath);
                            // The content URI is the collection URI with the row id appended; for
                            // example, id 42 on the images collection gives the images collection
                            // URI ending in /42.
                            Uri fileUri = ContentUris.withAppendedId(mediaUri, fileId);
                            String fileName = mediaFile.getName();
                            // A file is kept when its name ends with either extension, or when
                            // both extensions are empty. Example: with opus and opus, song.opus is
                            // kept and pic.jpg is skipped; with two empty strings, both are kept.
                            if (!TextExtensionsKt.endsWith(fileName, extension) && !TextExtensionsKt.endsWith(fileName, extension1)) {
                                if (extension.length() != 0 || extension1.length() != 0) {
                                    continue;
                                }
                            }
                            // Only names ending in ".mp4" count as video. The visibility is
                            // VISIBLE for video and GONE for anything else.
                            boolean isVideo = TextExtensionsKt.endsWith(fileName, ".mp4");
                            int visibility = isVideo ? View.VISIBLE : View.GONE;
                            Object thumbnail = thumbnailFor(fileUri.toString());
                            list.add(new SavedDataModel(Uri.fromFile(mediaFile), fileUri, mediaFile.getAbsolutePath(), isVideo, visibility, thumbnail));
                        }
                    }
                }
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                KotlinHelpers.closeFinally(cursor, failure);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Handles the four tab buttons; after the throttle, any other id or a null view is ignored.
     * Each branch checks permissions and starts a scan only when they are granted, otherwise it
     * reveals the permission layout, and the tab is restyled either way. The video, audio and all
     * branches change selectedTab only when permissions are granted. The image branch sets
     * selectedTab and logs its event before its permission check.
     */
    @Override
    public final void onClick(View v) {
        Integer id;
        // Throttle: a click earlier than lastClickTime is dropped, and an accepted click pushes
        // the window 500 ms ahead. Example: a click at 10,000 sets 10,500, so a click at 10,300 is
        // ignored and one at 10,600 is handled. The window starts before the id is examined, so
        // clicks on unhandled views also start it.
        if (this.lastClickTime > System.currentTimeMillis()) {
            return;
        }
        this.lastClickTime = System.currentTimeMillis() + 500;
        if (v != null) {
            id = Integer.valueOf(v.getId());
        } else {
            id = null;
        }
        List<String> requiredPermissions1 = this.requiredPermissions;
        boolean allGranted = true;
        View permissionLayout;
        // The nested id tests fall through from all to images to videos to audio. Each inner
        // branch returns at its end, so exactly one tab is handled per click.
        if (id == null || id.intValue() != R.id.layoutAll) {
            if (id == null || id.intValue() != R.id.layoutImages) {
                if (id == null || id.intValue() != R.id.layoutVideosSaved) {
                    if (id != null && id.intValue() == R.id.layoutAudioSaved) {
                        Context context = getContext();
                        // Without a context the permission check counts as failed, so only the
                        // permission layout and the tab style change.
                        boolean hasAllPermissions = context != null ? PermissionUtils.hasAllPermissions((HiltContextWrapper) context, requiredPermissions1) : false;
                        if (hasAllPermissions) {
                            this.selectedTab = 3;
                            AppUtils.logEvent("saved_screen_audio_click", "click");
                            scanMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "opus", "opus");
                        } else {
                            SavedMediaBinding binding = (SavedMediaBinding) this.binding;
                            if (!(binding == null || (permissionLayout = binding.permissionLayout) == null)) {
                                permissionLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        styleAudioTab();
                        return;
                    }
                    return;
                }
                Context context2 = getContext();
                boolean hasAllPermissions2 = context2 != null ? PermissionUtils.hasAllPermissions((HiltContextWrapper) context2, requiredPermissions1) : false;
                if (hasAllPermissions2) {
                    this.selectedTab = 2;
                    AppUtils.logEvent("saved_screen_video_click", "click");
                    scanMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "mp4", "mp4");
                } else {
                    SavedMediaBinding binding2 = (SavedMediaBinding) this.binding;
                    if (!(binding2 == null || (permissionLayout = binding2.permissionLayout) == null)) {
                        permissionLayout.setVisibility(View.VISIBLE);
                    }
                }
                styleVideoTab();
                return;
            }
            this.selectedTab = 1;
            AppUtils.logEvent("saved_screen_image_click", "click");
            Context context3 = getContext();
            if (context3 == null || !PermissionUtils.hasAllPermissions((HiltContextWrapper) context3, requiredPermissions1)) {
                allGranted = false;
            }
            if (allGranted) {
                scanMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "jpg", "jpeg");
            } else {
                SavedMediaBinding binding3 = (SavedMediaBinding) this.binding;
                if (!(binding3 == null || (permissionLayout = binding3.permissionLayout) == null)) {
                    permissionLayout.setVisibility(View.VISIBLE);
                }
            }
            styleImageTab();
            return;
        }
        this.selectedTab = 0;
        AppUtils.logEvent("saved_screen_all_click", "click");
        Context context4 = getContext();
        boolean hasAllPermissions3 = context4 != null ? PermissionUtils.hasAllPermissions((HiltContextWrapper) context4, requiredPermissions1) : false;
        if (hasAllPermissions3) {
            scanMedia(null, "", "");
        } else {
            SavedMediaBinding binding4 = (SavedMediaBinding) this.binding;
            if (!(binding4 == null || (permissionLayout = binding4.permissionLayout) == null)) {
                permissionLayout.setVisibility(View.VISIBLE);
            }
        }
        styleAllTab();
    }

    /**
     * Gives the All button the app colour and white text, gives the other three the gray tint and
     * gray text, and then stores true under allViewSelectedKey. Each view is fetched from binding
     * again before use, so a null binding or view is skipped. requireContext still throws when the
     * fragment is not attached.
     */
    public final void styleAllTab() {
        TextView textView;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        MaterialButton materialButton;
        MaterialButton materialButton2;
        MaterialButton materialButton3;
        MaterialButton materialButton4;
        SavedMediaBinding binding2 = (SavedMediaBinding) this.binding;
        if (binding2 != null) {
            materialButton = binding2.layoutAll;
        } else {
            materialButton = null;
        }
        if (materialButton != null) {
            materialButton.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.app_color)));
        }
        SavedMediaBinding binding3 = (SavedMediaBinding) this.binding;
        if (binding3 != null) {
            materialButton2 = binding3.layoutImages;
        } else {
            materialButton2 = null;
        }
        if (materialButton2 != null) {
            materialButton2.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding4 = (SavedMediaBinding) this.binding;
        if (binding4 != null) {
            materialButton3 = binding4.layoutVideosSaved;
        } else {
            materialButton3 = null;
        }
        if (materialButton3 != null) {
            materialButton3.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding5 = (SavedMediaBinding) this.binding;
        if (!(binding5 == null || (materialButton4 = binding5.layoutAudioSaved) == null)) {
            materialButton4.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding6 = (SavedMediaBinding) this.binding;
        if (!(binding6 == null || (textView4 = binding6.layoutAll) == null)) {
            textView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_color));
        }
        SavedMediaBinding binding7 = (SavedMediaBinding) this.binding;
        if (!(binding7 == null || (textView3 = binding7.layoutImages) == null)) {
            textView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        SavedMediaBinding binding8 = (SavedMediaBinding) this.binding;
        if (!(binding8 == null || (textView2 = binding8.layoutVideosSaved) == null)) {
            textView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        SavedMediaBinding binding9 = (SavedMediaBinding) this.binding;
        if (!(binding9 == null || (textView = binding9.layoutAudioSaved) == null)) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        // The preference write uses getContext rather than requireContext, and it runs even when
        // the binding is null.
        new PermissionChecker(getContext(), 0).putBoolean(this.allViewSelectedKey, true);
    }

    /**
     * Same pattern as styleAllTab with the Images button highlighted; it stores false under
     * allViewSelectedKey.
     */
    public final void styleImageTab() {
        TextView textView;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        MaterialButton materialButton;
        MaterialButton materialButton2;
        MaterialButton materialButton3;
        MaterialButton materialButton4;
        SavedMediaBinding binding2 = (SavedMediaBinding) this.binding;
        if (binding2 != null) {
            materialButton = binding2.layoutAll;
        } else {
            materialButton = null;
        }
        if (materialButton != null) {
            materialButton.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding3 = (SavedMediaBinding) this.binding;
        if (binding3 != null) {
            materialButton2 = binding3.layoutImages;
        } else {
            materialButton2 = null;
        }
        if (materialButton2 != null) {
            materialButton2.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.app_color)));
        }
        SavedMediaBinding binding4 = (SavedMediaBinding) this.binding;
        if (binding4 != null) {
            materialButton3 = binding4.layoutVideosSaved;
        } else {
            materialButton3 = null;
        }
        if (materialButton3 != null) {
            materialButton3.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding5 = (SavedMediaBinding) this.binding;
        if (!(binding5 == null || (materialButton4 = binding5.layoutAudioSaved) == null)) {
            materialButton4.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding6 = (SavedMediaBinding) this.binding;
        if (!(binding6 == null || (textView4 = binding6.layoutAll) == null)) {
            textView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        SavedMediaBinding binding7 = (SavedMediaBinding) this.binding;
        if (!(binding7 == null || (textView3 = binding7.layoutImages) == null)) {
            textView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_color));
        }
        SavedMediaBinding binding8 = (SavedMediaBinding) this.binding;
        if (!(binding8 == null || (textView2 = binding8.layoutVideosSaved) == null)) {
            textView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        SavedMediaBinding binding9 = (SavedMediaBinding) this.binding;
        if (binding9 != null) {
            textView = binding9.layoutAudioSaved;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        new PermissionChecker(getContext(), 0).putBoolean(this.allViewSelectedKey, false);
    }

    /**
     * Highlights the Videos button. Unlike the All and Images variants, it does not write
     * allViewSelectedKey, so the stored value stays as the last of those methods left it.
     */
    public final void styleVideoTab() {
        TextView textView;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        MaterialButton materialButton;
        MaterialButton materialButton2;
        MaterialButton materialButton3;
        MaterialButton materialButton4;
        SavedMediaBinding binding2 = (SavedMediaBinding) this.binding;
        if (binding2 != null) {
            materialButton = binding2.layoutAll;
        } else {
            materialButton = null;
        }
        if (materialButton != null) {
            materialButton.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding3 = (SavedMediaBinding) this.binding;
        if (binding3 != null) {
            materialButton2 = binding3.layoutImages;
        } else {
            materialButton2 = null;
        }
        if (materialButton2 != null) {
            materialButton2.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding4 = (SavedMediaBinding) this.binding;
        if (binding4 != null) {
            materialButton3 = binding4.layoutVideosSaved;
        } else {
            materialButton3 = null;
        }
        if (materialButton3 != null) {
            materialButton3.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.app_color)));
        }
        SavedMediaBinding binding5 = (SavedMediaBinding) this.binding;
        if (!(binding5 == null || (materialButton4 = binding5.layoutAudioSaved) == null)) {
            materialButton4.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding6 = (SavedMediaBinding) this.binding;
        if (!(binding6 == null || (textView4 = binding6.layoutAll) == null)) {
            textView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        SavedMediaBinding binding7 = (SavedMediaBinding) this.binding;
        if (!(binding7 == null || (textView3 = binding7.layoutImages) == null)) {
            textView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        SavedMediaBinding binding8 = (SavedMediaBinding) this.binding;
        if (!(binding8 == null || (textView2 = binding8.layoutVideosSaved) == null)) {
            textView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_color));
        }
        SavedMediaBinding binding9 = (SavedMediaBinding) this.binding;
        if (binding9 != null) {
            textView = binding9.layoutAudioSaved;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
    }

    /**
     * Highlights the Audio button with the app tint and white text and, like styleVideoTab, leaves
     * allViewSelectedKey unchanged.
     */
    public final void styleAudioTab() {
        TextView textView;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        MaterialButton materialButton;
        MaterialButton materialButton2;
        MaterialButton materialButton3;
        MaterialButton materialButton4;
        SavedMediaBinding binding2 = (SavedMediaBinding) this.binding;
        if (binding2 != null) {
            materialButton = binding2.layoutAll;
        } else {
            materialButton = null;
        }
        if (materialButton != null) {
            materialButton.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding3 = (SavedMediaBinding) this.binding;
        if (binding3 != null) {
            materialButton2 = binding3.layoutImages;
        } else {
            materialButton2 = null;
        }
        if (materialButton2 != null) {
            materialButton2.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding4 = (SavedMediaBinding) this.binding;
        if (binding4 != null) {
            materialButton3 = binding4.layoutVideosSaved;
        } else {
            materialButton3 = null;
        }
        if (materialButton3 != null) {
            materialButton3.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.saved_gray_color)));
        }
        SavedMediaBinding binding5 = (SavedMediaBinding) this.binding;
        if (binding5 != null) {
            materialButton4 = binding5.layoutAudioSaved;
        } else {
            materialButton4 = null;
        }
        if (materialButton4 != null) {
            materialButton4.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.app_color)));
        }
        SavedMediaBinding binding6 = (SavedMediaBinding) this.binding;
        if (binding6 != null) {
            textView4 = binding6.layoutAll;
        } else {
            textView4 = null;
        }
        if (textView4 != null) {
            textView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        SavedMediaBinding binding7 = (SavedMediaBinding) this.binding;
        if (!(binding7 == null || (textView3 = binding7.layoutImages) == null)) {
            textView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        SavedMediaBinding binding8 = (SavedMediaBinding) this.binding;
        if (!(binding8 == null || (textView2 = binding8.layoutVideosSaved) == null)) {
            textView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color));
        }
        SavedMediaBinding binding9 = (SavedMediaBinding) this.binding;
        if (!(binding9 == null || (textView = binding9.layoutAudioSaved) == null)) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_color));
        }
    }

    /**
     * Builds the permission helper and registers its result launcher here, early in the lifecycle,
     * as registerForActivityResult requires. A failure during registration is printed and logged,
     * and creation continues.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("checkEditedImage", "onCreate: ");
        d_2 helper = new d_2(requireContext(), this, new SavedFragmentResultHandler(this, 0));
        this.permissionHelper = helper;
        try {
            // helper.c is read as the fragment to register with; when it is null or registration
            // gives null, helper.h is not assigned.
            Fragment fragment = (Fragment) helper.c;
            ActivityResultLauncher activityResultLauncher = null;
            if (fragment != null) {
                activityResultLauncher = fragment.registerForActivityResult(new ResultContract(), new ResultCallback(helper, 22));
            }
            if (activityResultLauncher != null) {
                helper.h = activityResultLauncher;
            }
        } catch (Exception e) {
            String tag = (String) helper.a;
            e.printStackTrace();
            Log.e(tag, "initSdk: " + UnitValue.INSTANCE);
        }
        // Marks the All view as selected at creation, matching the All tab that onResume scans and
        // styles when permissions are granted.
        new PermissionChecker(getContext(), 0).putBoolean(this.allViewSelectedKey, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Steps run in a fixed order: the recycler is set up, the permission layout is revealed if
        // permissions are missing, the cache and player are built, and then the tab and
        // allow-permission click listeners are attached. If simpleCache is still null, the method
        // returns before the listeners are attached.
        super.onViewCreated(view, savedInstanceState);
        if (this.binding != null) {
            // Reading the delegate makes the SavedViewModel exist once the binding does; the value
            // itself is not kept.
            SavedViewModel savedViewModel = (SavedViewModel) this.viewModel$delegate.getValue();
        }
        // A result handler bound to this fragment is stored in the static field bc.k0_2.g,
        // replacing any handler stored there before.
        bc.k0_2.g = new SavedFragmentResultHandler(this, 1);
        // The adapter must exist before any scan result is delivered into savedItems.
        setupRecycler();
        Context context = getContext();
        boolean missingPermissions = false;
        if (context != null) {
            missingPermissions = !PermissionUtils.hasAllPermissions((HiltContextWrapper) context, this.requiredPermissions);
        }
        if (missingPermissions) {
            View permissionLayout;
            SavedMediaBinding binding3 = (SavedMediaBinding) this.binding;
            if (!(binding3 == null || (permissionLayout = binding3.permissionLayout) == null)) {
                permissionLayout.setVisibility(View.VISIBLE);
            }
        }
        // The cache field outlives the view, so only the first onViewCreated of this fragment
        // instance creates one.
        if (this.simpleCache == null) {
            this.simpleCache = new MediaCache(requireContext());
        }
        VideoPlayerBuilder builder = new VideoPlayerBuilder(requireContext());
        MediaCache mediaCache = this.simpleCache;
        if (mediaCache == null) {
            return;
        }
        // The builder was created just above, so buildCalled is false when it is passed to x_2.o.
        x_2.o(!builder.buildCalled);
        builder.sourceFactory = new CacheSourceSupplier(mediaCache, 0);
        // An existing player is reused when the view is recreated; on later passes the newly
        // configured builder is not built.
        if (this.exoPlayer == null) {
            this.exoPlayer = builder.build();
        }
        AppUtils.logEvent("saved_screen_created", "create");
        SavedMediaBinding binding = (SavedMediaBinding) this.binding;
        if (binding != null) {
            binding.layoutAll.setOnClickListener(this);
            binding.layoutImages.setOnClickListener(this);
            binding.layoutVideosSaved.setOnClickListener(this);
            binding.layoutAudioSaved.setOnClickListener(this);
            binding.layoutAll.setSelected(true);
            binding.layoutImages.setSelected(true);
            binding.layoutVideosSaved.setSelected(true);
            binding.layoutAudioSaved.setSelected(true);
        }
        SavedMediaBinding binding2 = (SavedMediaBinding) this.binding;
        if (binding2 != null) {
            MaterialButton materialButton = binding2.btnAllowPermission;
            // AppUtils.bindClick attaches the allow-permission action, which receives both this
            // fragment and the current binding.
            AppUtils.bindClick(materialButton, new ActionLambda(8, this, binding2));
        }
    }

    /**
     * Detaches any old adapter first, then builds a new SavedAdapter only when a context is
     * available. With no context, the recycler is left without an adapter and savedAdapter keeps
     * its previous value.
     */
    public final void setupRecycler() {
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        SavedMediaBinding binding2 = (SavedMediaBinding) this.binding;
        if (!(binding2 == null || (recyclerView2 = binding2.savedImagesRecycler) == null)) {
            recyclerView2.setAdapter(null);
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The adapter is given savedItems itself, so changes to that list are what the adapter
        // shows.
        SavedAdapter adapter = new SavedAdapter((HiltContextWrapper) context, this.savedItems, this);
        this.savedAdapter = adapter;
        // itemCallback is set before the adapter is attached to the recycler, so the attached
        // adapter already carries its callback.
        adapter.itemCallback = new FragmentCallback(this, 2);
        SavedMediaBinding binding = (SavedMediaBinding) this.binding;
        if (!(binding == null || (recyclerView = binding.savedImagesRecycler) == null)) {
            recyclerView.setAdapter(adapter);
        }
    }

    public final void scanMedia(Uri mediaUri, String extension, String extension1) {
        try {
            // A scan that is running or not yet finished is cancelled before the new one starts.
            DeferredJob deferredJob = this.job;
            // Example: a finished job (active false, completed true) is left alone; a job in any
            // other state is cancelled before the replacement is launched.
            if (deferredJob != null && (deferredJob.isActive() || !deferredJob.isCompleted())) {
                deferredJob.cancel(null);
            }
            // The lambda ignores its scope and calls loadSavedMediaAndHideProgress with this
            // fragment, both extensions and the URI, so each scan works on the arguments captured
            // at launch.
            this.job = CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, (scope, continuation) -> LoadSavedMediaAndHideProgressKt.loadSavedMediaAndHideProgress(this, extension, extension1, mediaUri, (kotlin.coroutines.Continuation) continuation), 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the viewer from the item's URI. A URI containing opus opens an audio player dialog
     * for that single item; anything else opens the full-screen pager over every item in pathList,
     * starting at position.
     */
    public final void openMedia(SavedDataModel model, ArrayList pathList, int position) {
        Uri uri = model.uri;
        String uriString = uri.toString();
        // This is a plain substring match on the whole URI string, so opus anywhere in it selects
        // the audio path, not only a trailing extension.
        boolean contains = TextExtensionsKt.contains(uriString, "opus");
        if (contains) {
            AppUtils.logEvent("saved_audio_play_Btn", "play");
            String filePath = model.filePath;
            try {
                LayoutInflater inflater = LayoutInflater.from(requireContext());
                View dialogView = inflater.inflate(R.layout.dialog_audio_player, null);
                AlertDialog dialogAudio = new AlertDialog.Builder(requireContext()).setView(dialogView).setCancelable(false).create();
                SeekBar seekBar = (SeekBar) dialogView.findViewById(R.id.seekBar);
                // playButton and lottieView are kept in fields rather than locals so that onResume
                // can pause the animation and reset the play icon later.
                this.playButton = (ImageView) dialogView.findViewById(R.id.playButton);
                this.lottieView = (LottieAnimationView) dialogView.findViewById(R.id.lottieAnimation);
                TextView tvEndTime = (TextView) dialogView.findViewById(R.id.totalTimeTextView);
                TextView tvStartTime = (TextView) dialogView.findViewById(R.id.currentTimeTextView);
                ImageView imageViewPre = (ImageView) dialogView.findViewById(R.id.rewindButton);
                ImageView imageViewNext = (ImageView) dialogView.findViewById(R.id.forwardButton);
                ImageView ivShare = (ImageView) dialogView.findViewById(R.id.shareAudio);
                ImageView iv_cancel = (ImageView) dialogView.findViewById(R.id.cancelDialog);
                TextView tvAudioName = (TextView) dialogView.findViewById(R.id.audioTitle);
                TextView audioSize = (TextView) dialogView.findViewById(R.id.tvDuration);
                String audioName = new File(uri.toString()).getName();
                tvAudioName.setText(audioName);
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setDataSource(requireContext(), uri);
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // Preparation is asynchronous and returns at once; the seek bar and time
                    // labels are handed to AudioPreparedListener, which is registered for the
                    // prepared event.
                    mediaPlayer2.prepareAsync();
                }
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.setOnPreparedListener(new AudioPreparedListener(this, seekBar, tvEndTime, audioSize, tvStartTime, 1));
                }
                ImageView imageView = this.playButton;
                if (imageView != null) {
                    // PlayerControlClickListener is given a mode per control: 1 for the play
                    // button, 2 for the rewind view, 3 for the forward view; mode 0 is used for
                    // the back button of the preview dialog.
                    imageView.setOnClickListener(new PlayerControlClickListener(this, 1));
                }
                imageViewPre.setOnClickListener(new PlayerControlClickListener(this, 2));
                imageViewNext.setOnClickListener(new PlayerControlClickListener(this, 3));
                AppUtils.bindClick(ivShare, new ActionHandler(this, uri, filePath, 7));
                // The close control is given the dialog itself, because the dialog was built with
                // setCancelable(false) and ignores back presses and outside taps.
                iv_cancel.setOnClickListener(new ClickDispatcher(3, this, dialogAudio));
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
                }
                seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
                if (!dialogAudio.isShowing()) {
                    dialogAudio.show();
                }
            } catch (Throwable th) {
                // A failure anywhere above, such as setDataSource rejecting the URI, is printed;
                // if it happens before show, no dialog appears.
                th.printStackTrace();
            }
        } else {
            AppUtils.logEvent("saved_image_play_Btn", "play");
            // The pager works on URI strings, so every entry of pathList is cast to SavedDataModel
            // and converted; an entry of any other type makes the cast throw.
            ArrayList<String> arrayList = new ArrayList<>();
            Iterator it = pathList.iterator();
            while (it.hasNext()) {
                arrayList.add(((SavedDataModel) it.next()).uri.toString());
            }
            // One ProgressCounter is shared by the edit button, the page change listener and both
            // share and repost handlers.
            ProgressCounter preListImagesCache = new ProgressCounter();
            FragmentActivity requireActivity = requireActivity();
            // The dialog uses the platform's light theme without a title bar, and its content
            // comes from the dialog_video_preview layout.
            Dialog dialog = new Dialog(requireActivity, android.R.style.Theme_Light_NoTitleBar);
            this.previewDialog = dialog;
            dialog.setContentView(R.layout.dialog_video_preview);
            Dialog dialog2 = this.previewDialog;
            if (dialog2 != null) {
                dialog2.setOnShowListener(new DialogShowListener(this, 1));
            }
            Dialog dialog3 = this.previewDialog;
            if (dialog3 != null) {
                dialog3.setOnDismissListener(new DialogDismissListener(this, 2));
            }
            Dialog dialog4 = this.previewDialog;
            this.viewPager2 = dialog4 != null ? (ViewPager2) dialog4.findViewById(R.id.viewPager) : null;
            Context requireContext = requireContext();
            FragmentActivity requireActivity2 = requireActivity();
            SavedFragmentResultHandler resultHandler = new SavedFragmentResultHandler(this, 2);
            VideoListAdapter adapterX = new VideoListAdapter(requireContext, arrayList, requireActivity2, resultHandler, 0);
            Dialog dialog5 = this.previewDialog;
            this.frameLayoutSaved = dialog5 != null ? (FrameLayout) dialog5.findViewById(R.id.frameLayout) : null;
            Dialog dialog6 = this.previewDialog;
            this.cA = dialog6 != null ? (ConstraintLayout) dialog6.findViewById(R.id.add_text) : null;
            Context requireContext2 = requireContext();
            // Ads appear only when the user is not ad-free and the network is available. In that
            // case the ad frame and add_text are made visible and loadNativeAd fills the frame;
            // otherwise both are hidden.
            if (!new PermissionChecker(requireContext2, 0).isAdFree() && AdUtils.isNetworkAvailable(requireContext())) {
                FrameLayout frameLayout2 = this.frameLayoutSaved;
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(View.VISIBLE);
                }
                ConstraintLayout constraintLayout2 = this.cA;
                if (constraintLayout2 != null) {
                    constraintLayout2.setVisibility(View.VISIBLE);
                }
                loadNativeAd();
            } else {
                FrameLayout frameLayout3 = this.frameLayoutSaved;
                if (frameLayout3 != null) {
                    frameLayout3.setVisibility(View.GONE);
                }
                ConstraintLayout constraintLayout3 = this.cA;
                if (constraintLayout3 != null) {
                    constraintLayout3.setVisibility(View.GONE);
                }
            }
            Dialog dialog7 = this.previewDialog;
            ImageView iveditdialog = dialog7 != null ? (ImageView) dialog7.findViewById(R.id.editImage) : null;
            if (iveditdialog != null) {
                // The edit button receives the URI string list and the shared counter, so it can
                // act on whichever page the counter tracks.
                iveditdialog.setOnClickListener(new ScreenClickHandler(this, arrayList, preListImagesCache, 2));
            }
            ViewPager2 viewPager22 = this.viewPager2;
            if (viewPager22 != null) {
                viewPager22.registerOnPageChangeCallback(new MediaPageChangeListener(preListImagesCache, arrayList, iveditdialog, this));
            }
            ViewPager2 viewPager23 = this.viewPager2;
            if (viewPager23 != null) {
                // The adapter is set before setCurrentItem, and the jump is made without smooth
                // scrolling, so the dialog opens directly on the chosen item.
                viewPager23.setAdapter(adapterX);
            }
            ViewPager2 viewPager24 = this.viewPager2;
            if (viewPager24 != null) {
                viewPager24.setCurrentItem(position, false);
            }
            Dialog dialog8 = this.previewDialog;
            if (dialog8 != null) {
                dialog8.setOnCancelListener(new CancelDispatcher(this, 1));
            }
            Dialog dialog9 = this.previewDialog;
            Group videoGShare = dialog9 != null ? (Group) dialog9.findViewById(R.id.videoGroupShare) : null;
            Dialog dialog10 = this.previewDialog;
            Group videoGRepost = dialog10 != null ? (Group) dialog10.findViewById(R.id.videoGRepost) : null;
            Dialog dialog11 = this.previewDialog;
            TextView tvShare = dialog11 != null ? (TextView) dialog11.findViewById(R.id.tvShare) : null;
            if (tvShare != null) {
                tvShare.setSelected(true);
            }
            Dialog dialog12 = this.previewDialog;
            TextView tvRepost = dialog12 != null ? (TextView) dialog12.findViewById(R.id.tvRepost) : null;
            if (tvRepost != null) {
                tvRepost.setSelected(true);
            }
            Dialog dialog13 = this.previewDialog;
            LinearLayout linearLayout = dialog13 != null ? (LinearLayout) dialog13.findViewById(R.id.linearDownload) : null;
            if (linearLayout != null) {
                // The download row is hidden in this dialog.
                linearLayout.setVisibility(View.GONE);
            }
            Dialog dialog14 = this.previewDialog;
            ImageView ivBack = dialog14 != null ? (ImageView) dialog14.findViewById(R.id.btnBackVideo) : null;
            Dialog dialog15 = this.previewDialog;
            if (dialog15 != null) {
                TimeBar videoSeekBar = (TimeBar) dialog15.findViewById(R.id.exo_progress);
            }
            Dialog dialog16 = this.previewDialog;
            if (dialog16 != null) {
                ImageView ivDownload = (ImageView) dialog16.findViewById(R.id.iconDownload);
            }
            // Each view referenced by the Group gets its own throttled listener, because a Group
            // only lists view ids and has no click handling of its own. The ids are resolved from
            // the Group's root view.
            if (videoGShare != null) {
                ShareRepostHandler helper = new ShareRepostHandler(videoGShare, videoGRepost, pathList, preListImagesCache, this);
                for (int id : videoGShare.getReferencedIds()) {
                    videoGShare.getRootView().findViewById(id).setOnClickListener(new ThrottledClickListener(1, helper));
                }
            }
            if (ivBack != null) {
                ivBack.setOnClickListener(new PlayerControlClickListener(this, 0));
            }
            if (videoGRepost != null) {
                ShareRepostHandler helper2 = new ShareRepostHandler(videoGShare, videoGRepost, this, pathList, preListImagesCache);
                for (int id2 : videoGRepost.getReferencedIds()) {
                    videoGRepost.getRootView().findViewById(id2).setOnClickListener(new ThrottledClickListener(1, helper2));
                }
            }
            // The dialog is shown last, after every listener, adapter and ad view has been set up.
            Dialog dialog17 = this.previewDialog;
            if (dialog17 != null) {
                dialog17.show();
            }
        }
    }

    /**
     * Inflates a new native ad layout and asks NativeAdUtils to load the preview ad unit into
     * frameLayoutSaved. It does nothing when the frame is missing or there is no activity.
     * AdStatusCallback modes 0, 1 and 2 are passed as three separate callbacks, and the final
     * constant goes to the $default helper as it stands.
     */
    public final void loadNativeAd() {
        if (this.frameLayoutSaved != null) {
            NativeAdBinding binding = NativeAdBinding.inflate(getLayoutInflater());
            Activity it = getActivity();
            Application application = it != null ? it.getApplication() : null;
            if (application == null) {
                return;
            }
            NativeAdUtils nativeAdUtils = new NativeAdUtils(application, "Saved");
            String adUnit = getString(R.string.native_preview_l);
            // AdPlacements.nativeAdEnabled is read at call time, so a change to it takes effect on
            // the next load.
            boolean nativeAdEnabled = AdPlacements.nativeAdEnabled;
            FrameLayout layout = this.frameLayoutSaved;
            NativeAdView root = binding.getNativeAdView();
            ImageFilterView adIcon = (ImageFilterView) binding.getAdIcon();
            AppCompatTextView adHeadline = (AppCompatTextView) binding.getAdHeadline();
            AppCompatTextView adBody = (AppCompatTextView) binding.getAdBody();
            MaterialButton adCallToAction = (MaterialButton) binding.getAdCallToAction();
            NativeAdUtils.loadNativeAd$default(nativeAdUtils, adUnit, nativeAdEnabled, layout, root, adIcon, adHeadline, adBody, adCallToAction, null, new AdStatusCallback(this, 0), new AdStatusCallback(this, 1), new AdStatusCallback(this, 2), AdScreenType.PRE_CACHE_AD, 24576);
        }
    }

    /**
     * Returns the string itself, or the audio placeholder drawable id when the string contains
     * .opus; the Object return type lets it carry either. Example: /a/song.opus gives the drawable
     * id, and /a/pic.jpg gives /a/pic.jpg.
     */
    public static Object thumbnailFor(String pathOrUri) {
        if (!TextExtensionsKt.contains(pathOrUri, ".opus")) {
            return pathOrUri;
        }
        return Integer.valueOf(R.drawable.bg_audio_saved);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("checkEditedImage", "onResume: ");
        boolean granted = false;
        Context context = getContext();
        if (context != null) {
            granted = PermissionUtils.hasAllPermissions((HiltContextWrapper) context, this.requiredPermissions);
        }
        // With permissions granted, every resume rescans and restyles the All tab, so any other
        // tab picked before leaving is replaced by All.
        if (granted) {
            scanMedia(null, "", "");
            styleAllTab();
        }
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.pause();
        }
        ImageView imageView = this.playButton;
        // The play icon is cleared and then set to the play drawable, so the audio dialog shows a
        // play state to match the paused MediaPlayer.
        if (imageView != null) {
            imageView.setImageResource(0);
        }
        ImageView imageView2 = this.playButton;
        if (imageView2 != null) {
            imageView2.setImageResource(R.drawable.play_button);
        }
        Dialog dialog = this.previewDialog;
        // Runs only while the preview dialog is showing: x_2.u is set, the callback in x_2.q is
        // cancelled, and showInterstitial is called if ads are not disabled, the network is
        // available, the ad frame already has a child and x_2.t is false.
        if (dialog != null && dialog.isShowing()) {
            x_2.u = true;
            AdCallback adCallback = x_2.q;
            if (adCallback != null) {
                adCallback.cancel();
            }
            if (!MyApplication.adsDisabled && AdUtils.isNetworkAvailable(getActivity())) {
                FrameLayout frameLayout = this.frameLayoutSaved;
                if (frameLayout != null && frameLayout.getChildCount() > 0 && !x_2.t) {
                    showInterstitial();
                }
            }
        }
    }

    /**
     * Cancels the callback held in x_2.r before calling super, then closes the repost progress and
     * music dialogs. Dismissal failures are printed so destruction still completes. The music
     * dialog uses dismissAllowingStateLoss because its state may already have been saved by this
     * point.
     */
    @Override
    public final void onDestroy() {
        AdCallback adCallback = x_2.r;
        if (adCallback != null) {
            adCallback.cancel();
        }
        super.onDestroy();
        try {
            RepostDialog progress = this.progressDialog;
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            MusicPreviewDialog fragmentDialog = this.dialogFragment;
            if (fragmentDialog != null && fragmentDialog.isVisible()) {
                fragmentDialog.dismissAllowingStateLoss();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Cancels the x_2.r callback, then cancels the preview dialog and dismisses the delete
     * confirmation dialog if they are showing, so neither is left open once the view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        AdCallback adCallback = x_2.r;
        if (adCallback != null) {
            adCallback.cancel();
        }
        super.onDestroyView();
        try {
            Dialog preview = this.previewDialog;
            if (preview != null && preview.isShowing()) {
                preview.cancel();
            }
            DeleteConfirmationDialog confirmDialog = this.dialog;
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Cancels the x_2.r callback before super.onPause, as onDestroy and onDestroyView also do,
     * then stops the current pager item's player and the shared player, unregisters from EventBus
     * and pauses the audio player.
     */
    @Override
    public final void onPause() {
        AdCallback adCallback = x_2.r;
        if (adCallback != null) {
            adCallback.cancel();
        }
        super.onPause();
        ArrayList<DashboardItem> items = this.pageItems;
        int index = 0;
        Iterator<DashboardItem> it = items.iterator();
        // This finds the first item in pageItems whose position equals the current pager page, or
        // -1 when none does.
        while (true) {
            if (it.hasNext()) {
                // viewPager2 is read only inside this loop, so with an empty pageItems list the
                // pager is never touched. Example: positions 0, 2 and 3 with current page 2 give
                // index 1.
                if (it.next().position == this.viewPager2.getCurrentItem()) {
                    break;
                }
                index++;
            } else {
                index = -1;
                break;
            }
        }
        if (index != -1) {
            // The item's player is cast to StatusPlayer, and both setPlayWhenReady(false) and stop
            // are called on it.
            StatusPlayer playerView = (StatusPlayer) items.get(index).player;
            playerView.setPlayWhenReady(false);
            playerView.stop();
        }
        PlayerController player = this.exoPlayer;
        if (player != null) {
            player.stop();
        }
        EventBus.unregister(this);
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.pause();
        }
    }

    /**
     * Repeats the shared player stop, the EventBus unregister and the audio pause from onPause; it
     * does not look at pageItems or touch the x_2.r callback.
     */
    @Override
    public final void onStop() {
        super.onStop();
        PlayerController player = this.exoPlayer;
        if (player != null) {
            player.stop();
        }
        EventBus.unregister(this);
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.pause();
        }
    }

    /**
     * Returns false so the down event is not consumed; the other gesture callbacks below likewise
     * consume nothing and do nothing.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    /**
     * Cancels any callback already stored in x_2.r, then stores a new AdCallback that wraps
     * AdStatusCallback mode 3, so the field holds only the latest request.
     */
    public final void showInterstitial() {
        AdCallback adCallback = x_2.r;
        if (adCallback != null) {
            adCallback.cancel();
        }
        x_2.r = new AdCallback(new AdStatusCallback(this, 3), 1);
    }
}
