/*
 * Coordinates the storage access flow: register must run first, because the permission and folder
 * launchers it creates are what requestPermissions, request, load and pickFolder rely on. Without
 * them requests fall back to the app settings page and load returns without listing. A permission
 * grant leads to handlePermissions, a picked folder to handleResult, and both end by posting to
 * the one shared live data and possibly running onGranted. load checks the persisted folder
 * grants, then lists the folder in a background coroutine whose result also reaches storageResult.
 */
package app.media.files;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.w0_2;

import com.example.statussaver.statuses.model.StorageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import access.AccessHelper;

import core.VoidResult;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import loading.LoadResult;

import media.util.MediaUtils;

/**
 * Storage access of the status screens (the Kotlin loaders' StatusesViewModel). It asks for the
 * media permissions, asks for access to a messenger's .Statuses folder through the document picker
 * (Android 11 and later), and lists that folder through LoadStatusesTask. Every outcome is posted
 * to storageResult as a Resource holding a StorageModel: the folder answer (isPermissionGranted;
 * below Android 11 the permission answer, which is the folder answer there) or the listed files
 * (filesUriList); a failed listing posts its message instead. statuses, statusLiveData and
 * permissionState are the same live data.
 *
 * The many check and request names are the ones the screens call; all checks test the media
 * permissions and all requests ask for them (request: the folder once they are held).
 */
public final class InstallHelper implements AccessHelper {
    /**
     * Only one of fragment and activity is used for registering; the fragment wins when both are
     * given.
     */
    public Fragment fragment;
    public FragmentActivity activity;
    /** Run once the permissions have been granted. */
    public Function0<Unit> onGranted;
    /**
     * Null until register succeeds; every request path checks these before launching.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Intent> folderLauncher;

    /**
     * All four fields name one object, so an observer of any of them sees every posted outcome;
     * setValue on it must happen on the main thread.
     */
    public final w0_2<Object> statuses = new w0_2<>();
    public final MutableLiveData<Object> storageResult = statuses;
    public final LiveData<Object> statusLiveData = storageResult;
    public final LiveData<Object> permissionState = storageResult;

    /**
     * Registers the permission and folder-picker results with the fragment, or with the activity
     * when there is no fragment. Must run before the fragment or activity is started.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void register(Fragment fragment, FragmentActivity activity, Function0<Unit> onGranted) {
        this.fragment = fragment;
        this.activity = activity;
        this.onGranted = onGranted;
        // Raw contract types let both contracts pass to registerForActivityResult with the plain
        // handler objects.
        ActivityResultContract permissionContract = new ActivityResultContracts.RequestMultiplePermissions();
        ActivityResultContract folderContract = new ActivityResultContracts.StartActivityForResult();
        if (fragment != null) {
            permissionLauncher = fragment.registerForActivityResult(permissionContract, new ActivityResultHandler(this, 2));
            folderLauncher = fragment.registerForActivityResult(folderContract, new ActivityResultHandler(this, 0));
        } else if (activity != null) {
            permissionLauncher = activity.registerForActivityResult(permissionContract, new ActivityResultHandler(this, 3));
            folderLauncher = activity.registerForActivityResult(folderContract, new ActivityResultHandler(this, 1));
        }
    }

    /** Kotlin's default-argument form of register: no callback. */
    public static void register(InstallHelper helper, Fragment fragment, FragmentActivity activity, int defaults) {
        // The defaults mask is ignored; the callback is always null.
        helper.register(fragment, activity, null);
    }

    public static void attach(InstallHelper helper, Fragment fragment, FragmentActivity activity, int defaults) {
        helper.register(fragment, activity, null);
    }

    // Checks: true when the media permissions of this Android version are granted.

    public static String[] permissions() {
        // Android 13 and later use the split media permissions; older versions use the broad
        // storage pair.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public final boolean isConnected(Context context) {
        // Every permission must be granted: on Android 13 with images and video granted but audio
        // denied, the result is false.
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * These static forms all return isConnected without further checks.
     */
    public static boolean isInstalled(InstallHelper helper, Context context) {
        return helper.isConnected(context);
    }

    public static boolean checkAccess(InstallHelper helper, Context context) {
        return helper.isConnected(context);
    }

    public static boolean hasStorageAccess(InstallHelper helper, Context context) {
        return helper.isConnected(context);
    }

    public static boolean isAvailable(InstallHelper helper, Context context) {
        return helper.isConnected(context);
    }

    public static boolean areAllPermissionsGranted(InstallHelper helper, Context context) {
        return helper.isConnected(context);
    }

    public static boolean isPermissionGranted(InstallHelper helper, Context context) {
        return helper.isConnected(context);
    }

    // Requests: the permission dialog, or the app's settings page when nothing was registered.

    public final void requestPermissions(Context context) {
        if (permissionLauncher != null) {
            permissionLauncher.launch(permissions());
            return;
        }
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity needs a new task, or Android
        // refuses the launch.
        if (!(context instanceof Activity)) {
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(settings);
    }

    /**
     * The video screen's access button: the permission request, or on Android 11 and later with
     * the permissions held, the document picker on Android/media (the folder grant is what lacks).
     */
    @Override
    public final void request(Context context) {
        // Only when all three hold is the picker opened; without a launcher even Android 11 falls
        // back to the permission request.
        if (Build.VERSION.SDK_INT >= 30 && isConnected(context) && folderLauncher != null) {
            pickFolder(utils.AppUtils.MEDIA_TREE);
            return;
        }
        requestPermissions(context);
    }

    /**
     * These four only forward to requestPermissions.
     */
    public final void install(Context context) {
        requestPermissions(context);
    }

    public final void launchInstall(Context context) {
        requestPermissions(context);
    }

    public final void promptInstall(Context context) {
        requestPermissions(context);
    }

    public final void openStorageSettings(Context context) {
        requestPermissions(context);
    }

    /**
     * Lists a status folder and posts the files. target is a folder path, a messenger's package
     * name, or (Android 11 and later) a document URI of the folder. Without access to that folder
     * the document picker is opened on it first; its answer is posted as a grant. The two numbers
     * are the caller's options, the type filter and the sort (FilterStatusesTask, FileSortingTask):
     * the Audio tab's (1, 1) keeps the .opus files.
     */
    public final void load(Context context, String target, int filterTypeMode, int sortingMode) {
        // The task receives the application context, which outlives the calling screen.
        Context appContext = context.getApplicationContext();
        String location;
        if (Build.VERSION.SDK_INT >= 30) {
            // A plain package name is turned into the document URI of its status folder.
            location = target.startsWith("content://") ? target : statusDocument(target);
            // Without a matching persisted grant nothing is listed: the picker opens, or with no
            // launcher the call returns silently and posts nothing; listing must be requested
            // again after the grant.
            if (!hasFolderAccess(appContext, location)) {
                if (folderLauncher != null) {
                    pickFolder(location);
                }
                return;
            }
        } else {
            // Below Android 11 a document URI is mapped back to a file path, picking the package
            // by whether the URI contains "w4b"; any target with a slash counts as a path,
            // otherwise as a package name.
            location = target.startsWith("content://") ? statusPath(target.contains("w4b") ? "com.whatsapp.w4b" : "com.whatsapp")
                    : target.contains("/") ? target : statusPath(target);
        }
        // Load type 1: the folder's files, with any directory expanded, are kept.
        LoadStatusesTask task = new LoadStatusesTask(this, appContext, location, 1, filterTypeMode, sortingMode, 1);
        // Runs on the IO dispatcher in GlobalScope, so it is not cancelled with the screen; its
        // outcome arrives later through storageResult.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> task.invoke(completion));
    }

    /** The first commit's folder listing; its body never suspends, so it runs at once. */
    public static LoadResult loadDocumentFiles(Context context, Uri folder) {
        return (LoadResult) new DocumentFileLoader(context, folder, null).invokeSuspend(VoidResult.INSTANCE);
    }

    public static LoadResult loadFileList(InstallHelper owner, String path) {
        return (LoadResult) new FileListLoader(owner, path, null).invokeSuspend(VoidResult.INSTANCE);
    }

    /** The listed files that the load type and the type filter keep (FilterStatusesTask). */
    public final ArrayList<Uri> processStatuses(ArrayList<Uri> uris, Context context, int filterTypeMode, int sortingMode,
                                                int handleLoadType) throws InterruptedException {
        // runBlocking holds the calling thread until FilterStatusesTask finishes, so a main-thread
        // caller waits for the whole filter.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) ->
                new FilterStatusesTask(uris, this, context, sortingMode, handleLoadType, filterTypeMode).invoke(completion));
    }

    public final String getFileName(Uri uri, Context context) {
        return MediaUtils.getFileName(context, uri);
    }

    /**
     * The two numbers are passed on as filterTypeMode and sortingMode, in that order.
     */
    public final void requestAccess(Context context, String target, int loadType, int mode) {
        load(context, target, loadType, mode);
    }

    public final void requestDirectoryAccess(Context context, String target, int loadType, int mode) {
        load(context, target, loadType, mode);
    }

    /**
     * The permission dialog's answer. On Android 11 and later a grant goes on to the folder picker,
     * whose answer is the one posted; otherwise it is posted, and the callback runs when all were
     * granted.
     */
    public final void handlePermissions(Map<String, Boolean> results) {
        // An empty answer counts as a denial, and one false entry denies all: images true with
        // video false gives false.
        boolean granted = !results.isEmpty() && !results.containsValue(Boolean.FALSE);
        // On this path nothing is posted yet; the callback runs only after the folder answer in
        // handleResult.
        if (granted && Build.VERSION.SDK_INT >= 30 && folderLauncher != null) {
            pickFolder(utils.AppUtils.MEDIA_TREE);
            return;
        }
        // A permission answer carries no file list.
        storageResult.setValue(new LoadResult(new StorageModel(granted, null)));
        if (granted && onGranted != null) {
            onGranted.invoke();
        }
    }

    /**
     * The folder picker's answer: the chosen folder is kept readable, StorageStatusEmitter posts the
     * grant and the registered callback runs, as after a permission grant; each screen then checks
     * the folder and asks for its listing.
     */
    public final void handleResult(Context context, ActivityResult outcome) {
        Intent data = outcome.getData();
        Uri folder = data != null ? data.getData() : null;
        // A cancelled picker or a missing URI posts the error message and skips the callback.
        if (outcome.getResultCode() != Activity.RESULT_OK || folder == null) {
            storageResult.setValue(new LoadResult("Folder access was not given"));
            return;
        }
        // Persisting the grant keeps it after a restart; hasFolderAccess reads these persisted
        // grants on later loads.
        context.getContentResolver().takePersistableUriPermission(folder,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Run directly on the current thread, so the grant is posted before the callback runs.
        new StorageStatusEmitter(this, null).invokeSuspend(VoidResult.INSTANCE);
        if (onGranted != null) {
            onGranted.invoke();
        }
    }

    // Folders.

    /** Opens the document picker on the given folder; the answer comes to handleResult. */
    private void pickFolder(String initial) {
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // The initial URI only chooses where the picker opens; the user may still pick another
        // folder.
        pick.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(initial));
        folderLauncher.launch(pick);
    }

    /** Document URI of a messenger's .Statuses folder under Android/media. */
    static String statusDocument(String packageName) {
        // One package name selects the other app folder name; every other package gets the default
        // name.
        String app = "com.whatsapp.w4b".equals(packageName) ? "WhatsApp%20Business" : "WhatsApp";
        // hasFolderAccess compares strings, so this encoded form must begin with the exact string
        // of the granted tree URI.
        return utils.AppUtils.MEDIA_TREE + "/document/primary%3AAndroid%2Fmedia%2F" + packageName + "%2F" + app + "%2FMedia%2F.Statuses";
    }

    /** File path of a messenger's .Statuses folder: under Android/media, or the older top-level one. */
    static String statusPath(String packageName) {
        String app = "com.whatsapp.w4b".equals(packageName) ? "WhatsApp Business" : "WhatsApp";
        File root = Environment.getExternalStorageDirectory();
        File media = new File(root, "Android/media/" + packageName + "/" + app + "/Media/.Statuses");
        // The Android/media location wins when it exists; otherwise the older path is returned
        // even if it is absent.
        return media.exists() ? media.getPath() : new File(root, app + "/Media/.Statuses").getPath();
    }

    /** True when a persisted read grant covers the document (its tree is a prefix of it). */
    static boolean hasFolderAccess(Context context, String document) {
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            // A grant on a tree covers every document string that begins with that tree's URI, so
            // one grant on a parent folder serves all folders below it.
            if (permission.isReadPermission() && document.startsWith(permission.getUri().toString())) {
                return true;
            }
        }
        return false;
    }
}
