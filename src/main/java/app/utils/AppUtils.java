/*
 * Static helpers for the status screens. Most forward to utils.AppUtils, often under several names
 * for the same call, and keep no state of their own apart from one loader thread. contentObserver
 * is the one with its own flow. It takes the fragment-scoped images view model and the fragment's
 * binding, and lets utils.AppUtils.showInstallPrompt choose among ready, no access and not
 * installed. It then either shows a prompt through prompt and showPermissionPrompt, or loads the
 * images on the loader thread and posts them back to the main thread. promptAction runs the other
 * way, mapping the prompt button's label back to a store page or an access request.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import access.AccessHelper;

import app.binding.ImagesBindingBase;
import app.imagepreview.ImageDataModel;
import app.imagepreview.LoadImageItemsJob;
import kotlin.Lazy;

import com.altevel.delta.status.saver.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.example.statussaver.fragments.dashboard.images.ImagesViewModel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Helpers of the status screens: event logging (to the log), view helpers, click binding, image
 * loading, the save folder, store pages and the storage prompts. Most hand on to utils.AppUtils,
 * which holds the same helpers under other names.
 */
public final class AppUtils {
    /**
     * One worker thread is shared by every contentObserver call, so loads run one at a time in the
     * order they were queued. The later result is posted last and stays on screen. Nothing here
     * shuts the thread down.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private AppUtils() {
    }

    // Logging.

    public static void logEvent(String event, String value) {
        utils.AppUtils.logEvent(event, value);
    }

    public static void log(String tag, String message) {
        // String.valueOf makes a null message log as the text null.
        Log.d(tag, String.valueOf(message));
    }

    public static void logMessage(String tag, String message) {
        // Identical to log.
        Log.d(tag, String.valueOf(message));
    }

    public static void showMessage(Context context, String message) {
        ui.ActivityUtils.showToast(context, message);
    }

    // Views.

    public static void hide(View view) {
        // Uses GONE rather than INVISIBLE, so the view also gives up its space in the layout.
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** Scrolls a list back to its first row. */
    public static void scrollReset(RecyclerView recyclerView) {
        recyclerView.scrollToPosition(0);
    }

    public static void resetView(RecyclerView recyclerView) {
        recyclerView.scrollToPosition(0);
    }

    // Clicks: every form ignores a click within a second of the last accepted one.

    public static void setOnClick(View view, Function1 action) {
        // The untyped Function1 forms reach the same listener as setOnSafeClickListener, so the
        // action they pass must accept the clicked View.
        utils.AppUtils.setSafeClickListener(view, action);
    }

    public static void setOnSafeClickListener(View view, Function1<? super View, Unit> action) {
        utils.AppUtils.setSafeClickListener(view, action);
    }

    public static void setClickAction(View view, Function1 action) {
        utils.AppUtils.setSafeClickListener(view, action);
    }

    public static void setThrottledClick(View view, Function1 action) {
        utils.AppUtils.setSafeClickListener(view, action);
    }

    public static void bindClick(View view, Function1 action) {
        utils.AppUtils.setSafeClickListener(view, action);
    }

    // Images.

    /** Loads model (a Uri, path or file) into the view with the progress bar shown until done. */
    public static void loadImage(ImageView imageView, Object model, ProgressBar progressBar,
                                 RequestListener<Drawable> listener) {
        // Only the showing is done here and nothing below touches progressBar again, so hiding it
        // on success or failure is up to listener.
        progressBar.setVisibility(View.VISIBLE);
        // Glide.with(imageView) ties the request to the view's lifecycle, and into replaces any
        // earlier request on the same view, so a reused row does not end up showing an older
        // image.
        Glide.with(imageView).load(model).listener(listener).into(imageView);
    }

    /**
     * Reloads the image statuses of the images screen into its view model, whose observer redraws
     * the list. folder is the status folder to list, or null for the one the user picked. When
     * the picked app is not installed, or its folder is not granted, the screen's prompt (install,
     * or allow access) replaces the list and onEmpty runs. Otherwise onStarted runs first; then
     * onLoaded when images were found, otherwise onEmpty.
     */
    public static void contentObserver(Fragment fragment, String folder, Function0<Unit> onLoaded,
                                       Function0<Unit> onEmpty, Function0<Unit> onStarted) {
        // A detached fragment has no context, so the method returns before any callback and the
        // caller gets neither onLoaded nor onEmpty.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        // ViewModelProvider(fragment) returns the fragment-scoped instance, so the list set below
        // reaches the same view model the screen observes.
        ImagesViewModel viewModel = new ViewModelProvider(fragment).get(ImagesViewModel.class);
        // An explicit folder wins; for example, null falls back to viewModel.getStatusFolder().
        String source = folder != null ? folder : viewModel.getStatusFolder();
        // The binding is used only when the fragment is a BaseFragment holding an
        // ImagesBindingBase. Otherwise binding stays null, every view step is skipped, and only
        // the view model and callbacks are updated.
        Object bound = fragment instanceof ui.screens.BaseFragment ? ((ui.screens.BaseFragment<?>) fragment).binding : null;
        ImagesBindingBase binding = bound instanceof ImagesBindingBase ? (ImagesBindingBase) bound : null;
        String packageName = viewModel.getSelectedPackage();
        // This is a one-element array because lambdas can capture only effectively final locals.
        // ready[0] is read right after showInstallPrompt returns, so the load happens only when
        // that call runs its ready callback before returning.
        boolean[] ready = new boolean[1];
        // The message and button are picked by package name: the gb name is checked first, then
        // the business name, and any other name gets the plain not-installed strings.
        Function1<String, Unit> notInstalled = name -> {
            boolean business = "com.whatsapp.w4b".equals(name);
            boolean gb = "com.gbwhatsapp".equals(name);
            prompt(fragment, binding, viewModel, onEmpty, gb ? R.string.gb_not_install : business ? R.string.business_whatsapp_not_install
                    : R.string.whatsapp_not_installed, gb ? R.string.install_gb_w : business ? R.string.install_w_business : R.string.install_whatsapp);
            return Unit.INSTANCE;
        };
        // The ready callback only sets the flag. The no-access and not-installed callbacks show
        // their prompt and already run onEmpty, so the early return below must not run it again.
        utils.AppUtils.showInstallPrompt(fragment, packageName, name -> ready[0] = true, name -> {
            prompt(fragment, binding, viewModel, onEmpty, R.string.permission_needed, R.string.allow_permission);
            return Unit.INSTANCE;
        }, notInstalled);
        if (!ready[0]) {
            return;
        }
        // Undoes an earlier prompt by hiding the container and showing the list again before the
        // new load.
        if (binding != null) {
            binding.container.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The background job keeps the application context, not the fragment's, so it holds no
        // screen while it runs.
        Context appContext = context.getApplicationContext();
        // The result and the callbacks are delivered on the main thread through this handler, not
        // on the loader thread.
        Handler main = new Handler(Looper.getMainLooper());
        // onStarted runs on the calling thread before the job is queued, so a loading state can
        // show before any result arrives.
        onStarted.invoke();
        LOADER.execute(() -> {
            ArrayList<ImageDataModel> items = LoadImageItemsJob.loadImages(appContext, source);
            main.post(() -> {
                viewModel.mutableState.setValue(items);
                // An empty result still replaces the old list, so the screen is cleared before
                // onEmpty runs.
                if (items.isEmpty()) {
                    onEmpty.invoke();
                } else {
                    onLoaded.invoke();
                }
            });
        });
    }

    /** Shows the images screen's prompt (message and button label) in place of an emptied list. */
    private static void prompt(Fragment fragment, ImagesBindingBase binding, ImagesViewModel viewModel,
                               Function0<Unit> onEmpty, int message, int button) {
        // Without a binding, only the list is cleared and onEmpty runs; the title and text change
        // only when a binding exists.
        if (binding != null) {
            binding.title.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
            // A null icon leaves the button's current icon in place.
            showPermissionPrompt(binding, fragment.getString(message), fragment.getString(button), null);
        }
        // A new empty list rather than null, so observers get an empty screen instead of a missing
        // value.
        viewModel.mutableState.setValue(new ArrayList<ImageDataModel>());
        onEmpty.invoke();
    }

    // Folders and files.

    /** The folder statuses are saved in (Downloads/All Status Saver Pro/Saved Status/WStatus/). */
    public static String getStatusFolder(Context context) {
        return utils.AppUtils.getSaveFolder(context);
    }

    public static String getDownloadFolder(Context context) {
        return utils.AppUtils.getSaveFolder(context);
    }

    public static String getMediaFolderPath(Context context) {
        return utils.AppUtils.getSaveFolder(context);
    }

    /** Lets the media scanner know about a saved file, so galleries show it. */
    public static void scanFile(Context context, String path) {
        utils.AppUtils.scanMediaFile(context, path);
    }

    public static void markDownloaded(Context context, String path) {
        utils.AppUtils.scanMediaFile(context, path);
    }

    public static void handleDownloadedFile(Context context, String path) {
        utils.AppUtils.scanMediaFile(context, path);
    }

    /** True when a persisted read grant exists for this document tree. */
    public static boolean hasMediaFolderAccess(Context context, Uri treeUri) {
        return utils.AppUtils.hasTreeAccess(context, treeUri);
    }

    // Store pages.

    public static void openStorePage(Activity activity, String packageName) {
        utils.AppUtils.openStorePage(activity, packageName);
    }

    /** Opens the store page to install the messenger. */
    public static void openPackage(Activity activity, String packageName) {
        utils.AppUtils.openStorePage(activity, packageName);
    }

    public static void openGbWhatsappStore(Activity activity) {
        utils.AppUtils.openGbInstallPage(activity);
    }

    /** GB WhatsApp's install page (it has no store page). */
    public static void openStorageSettings(Activity activity) {
        utils.AppUtils.openGbInstallPage(activity);
    }

    // Status screen states.

    /**
     * Decides what the video screen shows for a messenger: not installed -> onNotInstalled,
     * installed without folder access -> onNoAccess, otherwise -> onReady. Each gets the name.
     */
    public static void requestAccess(Fragment fragment, String packageName, Function1 onReady,
                                     Function1 onNoAccess, Function1 onNotInstalled) {
        // Forwards unchanged; which callback runs, and when, is decided by
        // utils.AppUtils.showInstallPrompt.
        utils.AppUtils.showInstallPrompt(fragment, packageName, onReady, onNoAccess, onNotInstalled);
    }

    /** Shows the prompt container in place of the list. */
    public static void showInstallDialog(ImagesBindingBase binding, Context context) {
        utils.AppUtils.setupBinding(binding, context);
    }

    public static void setupImagesView(ImagesBindingBase binding, Context context) {
        utils.AppUtils.setupBinding(binding, context);
    }

    /**
     * Shows the prompt container with its message and button text; icon, when an Integer, is the
     * button's icon.
     */
    public static void showPermissionPrompt(ImagesBindingBase binding, String message, String buttonText, Object icon) {
        // The container and list are always swapped together, the reverse of the swap on
        // contentObserver's load path.
        binding.container.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        // A null message or button text keeps the text the view already has, so a caller can
        // change just one of them.
        if (message != null) {
            binding.emptyText.setText(message);
        }
        if (buttonText != null) {
            binding.doneButton.setText(buttonText);
        }
        // Any icon that is not an Integer, null included, is ignored; an Integer is taken as a
        // drawable resource id.
        if (icon instanceof Integer) {
            binding.doneButton.setIconResource((Integer) icon);
        }
    }

    /**
     * The images screen's prompt button, as the video screen's: an install label opens that
     * messenger's store page (GB WhatsApp's install page); any other label asks for access.
     */
    public static void promptAction(Fragment fragment, CharSequence label, AccessHelper access) {
        // String.valueOf turns a null label into the text null, which matches no install label and
        // so ends in an access request.
        String text = String.valueOf(label);
        // The button's behaviour follows its text: the label that prompt set through
        // showPermissionPrompt is compared with each install string. For example, a button showing
        // R.string.install_w_business opens the business package's store page. The strings chosen
        // in contentObserver and these comparisons have to stay in step.
        if (text.equals(fragment.getString(R.string.install_whatsapp))) {
            openStorePage(fragment.requireActivity(), "com.whatsapp");
        } else if (text.equals(fragment.getString(R.string.install_w_business))) {
            openStorePage(fragment.requireActivity(), "com.whatsapp.w4b");
        } else if (text.equals(fragment.getString(R.string.install_gb_w))) {
            openGbWhatsappStore(fragment.requireActivity());
        } else {
            // Every other label, R.string.allow_permission included, requests folder access
            // through access.
            access.request(fragment.requireContext());
        }
    }

    // Kotlin helpers.

    public static boolean isContextFixDisabled(Context context) {
        return utils.AppUtils.isContextFixDisabled(context);
    }

    /** kotlin lazy (not synchronised) under the name the video screen declares. */
    public static Lazy lazy(Function0<?> initializer) {
        return utils.AppUtils.lazyOf(initializer);
    }
}
