/*
 * Static helpers used across the screens. lastClickTime is the only mutable state, one debounce
 * window shared by every view the click setters wrap. Many public methods are aliases of one
 * implementation: the click setters of setSafeClickListener, the folder getters of saveFolder or
 * historyFolder, the scan calls of scanMediaFile and the back calls of navigateBack. A change to
 * the core method therefore changes every alias. Folder getters return paths ending in a
 * separator, so callers append a file name directly. Recovery runs in a chain: enableAutoRecovery
 * schedules the alarm and starts OlderService, and showInstallPrompt picks one of three callbacks
 * from an install check and an access check.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import com.altevel.delta.status.saver.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.example.statussaver.fragments.dashboard.recover_chat.NLService;
import com.example.statussaver.service.OlderReceiver;
import com.example.statussaver.service.OlderService;
import com.sangcomz.fishbun.ui.album.ui.AlbumActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import app.binding.GalleryBinding;
import app.binding.ImagesBindingBase;
import dialogs.RepostDialog;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The app's utility object (event logging, view helpers, fragment navigation, status and save
 * folders, notifications, service checks) merged with LazyKt.lazy, CollectionsKt.listOf and Hilt's
 * fragment get-context-fix flag. Analytics events are written to android.util.Log.
 */
public final class AppUtils {
    private static final String TAG = "AppUtils";
    /** Public Downloads sub-folder where saved statuses go. */
    private static final String SAVE_FOLDER = "All Status Saver Pro" + File.separator + "Saved Status" + File.separator + "WStatus" + File.separator;
    /** Document tree of shared storage's Android/media folder, where the messengers keep their statuses. */
    public static final String MEDIA_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia";
    /**
     * Must match the whole trimmed text. "1 new message", "3 new messages" and "5 new messages
     * from 2 chats" match; "Hello" and "new messages" without a number do not.
     */
    private static final Pattern SUMMARY_TEXT = Pattern.compile("\\d+ new messages?( from \\d+ chats)?");
    /** Time of the last accepted click; one window for every debounced listener. */
    private static long lastClickTime;

    private AppUtils() {
    }

    // Logging (analytics events go to Log).

    public static void logEvent(String event, String value) {
        // Event and value are joined as "event : value" under the AnalyticsEvent tag, for example
        // "permission_screen_skip : click".
        Log.d("AnalyticsEvent", event + " : " + value);
    }

    public static void log(String tag, String message) {
        // String.valueOf passes a null message on as the text "null", because Log rejects a null
        // message.
        Log.d(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** kotlinx handleCoroutineException: an error no one received goes to the context's handler. */
    public static void handleException(CoroutineContext context, Throwable error) {
        // Hands the error to the context's CoroutineExceptionHandler, or to the global handling
        // when the context has none.
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }

    // Views.

    public static void hide(View view) {
        // GONE rather than INVISIBLE, so the view also gives up its layout space; hideView does
        // the same.
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** Lets a long single-line title scroll (marquee needs the view selected). */
    public static void setupText(TextView textView) {
        textView.setSelected(true);
    }

    /** Shows the folder-access prompt: the prompt container, with its access texts, instead of the list. */
    public static void setupBinding(ImagesBindingBase binding, Context context) {
        binding.container.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyText.setText(context.getString(R.string.permission_needed));
        binding.doneButton.setText(context.getString(R.string.allow_permission));
    }

    /** Click listener that ignores clicks within a second of the last accepted one. */
    public static void setSafeClickListener(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(v -> {
            // Debounce example: after a click accepted at 5000 ms, a click at 5600 ms is dropped
            // (600 < 1000) and lastClickTime stays at 5000, while one at 6000 ms passes. Because
            // the field is static, a click on one button also blocks every other wrapped button
            // for that second. elapsedRealtime keeps counting when the wall clock changes, so a
            // clock change cannot reopen or extend the window.
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000L) {
                // The time is stored before the action runs, so a click raised by the action
                // itself falls inside the new window.
                lastClickTime = SystemClock.elapsedRealtime();
                action.invoke(v);
            }
        });
    }

    public static void setClickListener(View view, Function1<? super View, ?> action) {
        setSafeClickListener(view, action);
    }

    public static void setOnSafeClickListener(View view, Function1<? super View, ?> action) {
        setSafeClickListener(view, action);
    }

    public static void setClickAction(View view, Function1<? super View, ?> action) {
        setSafeClickListener(view, action);
    }

    public static void setOnClick(View view, Function1<? super View, ?> action) {
        setSafeClickListener(view, action);
    }

    public static void setOnSingleClick(View view, Function1<? super View, ?> action) {
        setSafeClickListener(view, action);
    }

    public static void setDebouncedClickListener(View view, Function1<? super View, ?> action) {
        setSafeClickListener(view, action);
    }

    // Images (Glide).

    public static void loadImage(ImageView imageView, int drawableRes) {
        // Glide.with(view) ties the request to the lifecycle of the view's host, so it stops when
        // that host is destroyed.
        Glide.with(imageView).load(drawableRes).into(imageView);
    }

    /** Loads a file into the view with the progress bar shown; the listener reports the outcome. */
    public static void loadImage(ImageView imageView, String path, ProgressBar progressBar, RequestListener<Drawable> listener) {
        // This method only shows the progress bar; hiding it when the load ends is left to the
        // listener.
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(imageView).load(path).listener(listener).into(imageView);
    }

    public static void loadImageWithProgress(ImageView imageView, String path, ProgressBar progressBar, RequestListener<Drawable> listener) {
        loadImage(imageView, path, progressBar, listener);
    }

    public static void displayImage(ImageView imageView, String path) {
        Glide.with(imageView).load(path).into(imageView);
    }

    // Fragments and navigation.

    /** Opens a screen over the dashboard, in its fragment_container, on the back stack. */
    public static void openFragment(Fragment host, Fragment fragment) {
        // The observer is attached before the commit, so the dashboard's cover is hidden when the
        // opened screen is destroyed.
        uncoverOnClose(host, fragment);
        // replace removes whatever the container holds, and addToBackStack(null) lets Back undo
        // the replace; commit is asynchronous, so the new screen appears only after the
        // transaction runs.
        host.requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** The dashboard's cover, shown while a screen or dialog is over it, goes when that one closes. */
    public static <T extends LifecycleOwner> T uncoverOnClose(Fragment dashboard, T over) {
        // The observer receives every lifecycle event but acts only on ON_DESTROY. It looks up the
        // cover at that moment, so nothing happens when the dashboard's view is already gone.
        over.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            View cover = dashboard.getView() != null ? dashboard.getView().findViewById(R.id.dashBoardFragmentCoverView) : null;
            if (event == Lifecycle.Event.ON_DESTROY && cover != null) {
                cover.setVisibility(View.GONE);
            }
        });
        // Returns the same owner it was given, so a caller can wrap a constructor call and keep
        // the result.
        return over;
    }

    /** Opens a screen from the settings page in its setting_container, on the back stack. */
    public static void replaceFragment(GalleryBinding binding, FragmentActivity activity, Fragment fragment) {
        // The container is found by the id of binding.loadingContainer, so that view must be in
        // the activity's layout when the transaction runs; unlike openFragment, no cover observer
        // is added.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(binding.loadingContainer.getId(), fragment)
                .addToBackStack(null)
                .commit();
    }

    /** A navigation destination goes up through its NavController; a screen opened by a transaction pops it. */
    public static void navigateBack(Fragment fragment) {
        if (fragment.getParentFragment() instanceof NavHostFragment) {
            NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            // Popped by the top entry's id: a plain popBackStack() hands the pop to the nav host
            // (the primary navigation fragment) first, which would leave the dashboard instead.
            androidx.fragment.app.FragmentManager manager = fragment.getParentFragmentManager();
            int count = manager.getBackStackEntryCount();
            // An empty back stack pops nothing. With three entries, the entry at index 2, the most
            // recent, is popped by its id, and POP_BACK_STACK_INCLUSIVE removes that entry itself
            // as well.
            if (count > 0) {
                manager.popBackStack(manager.getBackStackEntryAt(count - 1).getId(), androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    public static void navigateUp(Fragment fragment) {
        navigateBack(fragment);
    }

    public static void goBack(Fragment fragment) {
        navigateBack(fragment);
    }

    /** The language was changed and applied; the screen is recreated by the caller. */
    public static void onLanguageChanged(Fragment fragment) {
        logEvent("language_changed", fragment.getClass().getSimpleName());
    }

    // Dialogs, pickers, store pages.

    public static RepostDialog createRepostDialog(FragmentActivity activity, Uri uri) {
        return new RepostDialog(activity, uri);
    }

    /** Opens the album picker; the chosen Uris come back to the fragment under "intent_path" (request 100). */
    public static void openFilePicker(Activity activity, Fragment fragment, ArrayList<Uri> selectedUris) {
        // The current selection goes in under "intent_path", and max_count caps the picker at five
        // images.
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putParcelableArrayListExtra("intent_path", selectedUris);
        intent.putExtra("max_count", 5);
        // Because the fragment starts the activity, the result is delivered to that fragment's
        // onActivityResult with request code 100.
        fragment.startActivityForResult(intent, 100);
    }

    public static void openStorePage(Activity activity, String packageName) {
        try {
            // Tries the market: scheme first; the web page is opened only when no app handles that
            // link.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** GB WhatsApp has no store page; a web search for it is opened. */
    public static void openGbInstallPage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=GB+WhatsApp")));
    }

    /**
     * Status screen gate for one messenger: not installed -> onNotInstalled, installed without
     * access to its status folder -> onNoAccess, otherwise -> onReady. Each gets the package name.
     * The screens pass the access prompt before the install prompt (theirs carries the install texts).
     */
    public static void showInstallPrompt(Fragment fragment, String packageName, Function1<? super String, ?> onReady,
                                         Function1<? super String, ?> onNoAccess, Function1<? super String, ?> onNotInstalled) {
        Context context = fragment.requireContext();
        // Both checks run before any branch, so each call asks the package manager and the access
        // grant once.
        boolean installed = helpers.ActivityUtils.isAppInstalled(context, packageName);
        // From API 30, access means a persisted read grant on the whole Android/media tree
        // (MEDIA_TREE, compared exactly). Below API 30 it means the READ_EXTERNAL_STORAGE runtime
        // permission.
        boolean access = Build.VERSION.SDK_INT >= 30 ? hasTreeAccess(context, Uri.parse(MEDIA_TREE))
                : ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // A missing app wins over missing access: an app that is neither installed nor accessible
        // gets onNotInstalled, not onNoAccess.
        if (!installed) {
            onNotInstalled.invoke(packageName);
        } else if (!access) {
            onNoAccess.invoke(packageName);
        } else {
            onReady.invoke(packageName);
        }
    }

    // Storage access.

    /** True when a persisted read grant exists for this document tree. */
    public static boolean hasTreeAccess(Context context, Uri treeUri) {
        // Only grants this app has persisted are listed, so a one-time grant that was never
        // persisted does not count.
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            // equals compares the whole URI, so a grant on a sub-folder tree does not match
            // MEDIA_TREE; write-only grants are skipped.
            if (permission.isReadPermission() && permission.getUri().equals(treeUri)) {
                return true;
            }
        }
        return false;
    }

    /** True when storage may be read; otherwise the permission is requested and false returned. */
    public static boolean hasStoragePermission(Activity activity) {
        // READ_EXTERNAL_STORAGE is checked here regardless of API level.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Asks for read and write with request code 100. The user's answer arrives later in the
        // activity's onRequestPermissionsResult, so false here means "not granted yet", not
        // "denied".
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        return false;
    }

    public static String getMimeType(Context context, Uri uri) {
        // Only content: URIs ask the resolver; any other scheme, or a resolver that returns null,
        // falls back to the extension.
        String type = "content".equals(uri.getScheme()) ? context.getContentResolver().getType(uri) : null;
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        return type;
    }

    // Folders. Saved statuses go to Downloads/All Status Saver Pro/Saved Status/WStatus/ (the path
    // the rest of the app writes); copies kept for the status history go to app storage.

    private static String saveFolder() {
        // Returns the public Downloads folder, a separator, then SAVE_FOLDER, so the result ends
        // in a separator; the folder is not created here.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + SAVE_FOLDER;
    }

    /** Folder of the status-history copies of one messenger, with a trailing separator. */
    private static String historyFolder(Context context, String messenger) {
        // getExternalFilesDir returns null when shared storage is not available, and the internal
        // files folder is used instead.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        // For a base .../files and a messenger name M, the result is .../files/StatusHistory/M/.
        // Only the path is built; callers must create the folders before writing.
        return new File(base, "StatusHistory" + File.separator + messenger).getPath() + File.separator;
    }

    public static String getSaveFolder(Context context) {
        // This and the other getters that return saveFolder() ignore their context and all give
        // the same shared path.
        return saveFolder();
    }

    public static String getDownloadDir(Context context) {
        return saveFolder();
    }

    /** The history screen's videos page opens on the messenger's history copies, as its images page does. */
    public static String getSavedFolderPath(Context context) {
        return historyFolder(context, "WhatsApp");
    }

    public static String getAppDirectory(Context context) {
        return saveFolder();
    }

    public static String getVideosDirectory(Context context) {
        return saveFolder();
    }

    public static String getSaveDirectory(Context context) {
        return saveFolder();
    }

    public static String getStorageDirectory(Context context) {
        return saveFolder();
    }

    /** Cache folder for video copies made to share or preview. */
    public static String getVideoCacheDir(Context context) {
        // The system may clear the cache folder when storage runs low, so copies kept here are
        // temporary; the folder itself is not created.
        return new File(context.getCacheDir(), "videos").getPath() + File.separator;
    }

    public static String getStatusDir(Context context) {
        // The first four history getters here give the same folder, and the three after them give
        // the business messenger's folder.
        return historyFolder(context, "WhatsApp");
    }

    public static String getWhatsAppStatusPath(Context context) {
        return historyFolder(context, "WhatsApp");
    }

    public static String getSimpleWhatsAppFolder(Context context) {
        return historyFolder(context, "WhatsApp");
    }

    public static String getWhatsAppFolderName(Context context) {
        return historyFolder(context, "WhatsApp");
    }

    public static String getWhatsAppBusinessPath(Context context) {
        return historyFolder(context, "WhatsAppBusiness");
    }

    public static String getOtherWhatsAppFolder(Context context) {
        return historyFolder(context, "WhatsAppBusiness");
    }

    public static String getBusinessFolderName(Context context) {
        return historyFolder(context, "WhatsAppBusiness");
    }

    /** The messenger's own status folder. */
    public static String getStatusDirPath() {
        // A plain file path from the storage root, unlike the document-tree URIs. Unlike the
        // folder getters above, it has no trailing separator.
        return Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    }

    /** The business messenger's own status folder. */
    public static String getWaDirPath() {
        return Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
    }

    // Media store notifications.

    public static void scanMediaFile(Context context, String path) {
        // With no MIME types the scanner infers the type from the file extension. No callback is
        // passed, so the scan completes later without telling the caller.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void scanSavedFile(Context context, String path) {
        scanMediaFile(context, path);
    }

    public static void notifyFileSaved(Context context, String path) {
        scanMediaFile(context, path);
    }

    public static void notifyFileDeleted(Context context, String path) {
        scanMediaFile(context, path);
    }

    // Services, alarm, notifications.

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        // From API 26 getRunningServices lists only the caller's own services, so this check is
        // reliable only for this app's services; Integer.MAX_VALUE removes the count limit.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Services are matched by fully qualified class name.
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the chat-recovery notification listener runs. */
    public static boolean isServiceRunning(Context context) {
        return isServiceRunning(context, NLService.class);
    }

    public static boolean isRecoveryRunning(Context context) {
        return isServiceRunning(context, NLService.class);
    }

    /** Wakes OlderReceiver again in 15 minutes; it reschedules itself on every run. */
    public static void scheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The same request code and explicit intent give the same PendingIntent each time, so each
        // new set() replaces the pending alarm instead of adding one. FLAG_IMMUTABLE is required
        // for PendingIntents from API 31.
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent(context, OlderReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // One-shot alarm on the boot clock that also wakes the device. At 1,000,000 ms since boot
        // it is due near 1,900,000 ms, since fifteen minutes is 900,000 ms; the system may deliver
        // set() alarms late.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES, intent);
    }

    /** Starts the status-history copying now and keeps it running through the alarm. */
    public static void enableAutoRecovery(Context context) {
        // The alarm is scheduled on every call. The service is started only when isServiceRunning
        // does not find it. From API 26 a service started this way must call startForeground
        // within a few seconds.
        scheduleAlarm(context);
        if (!isServiceRunning(context, OlderService.class)) {
            ContextCompat.startForegroundService(context, new Intent(context, OlderService.class));
        }
    }

    public static void setupChannel(Context context, String channelId, String channelName) {
        // Channels exist only from API 26; below that nothing is created and the builder ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_LOW posts without sound. Creating a channel with an existing id does not
            // change the importance the channel already has.
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static Notification buildNotification(Context context, String title, int iconRes, PendingIntent contentIntent, String channelId) {
        // setOngoing(true) keeps the user from swiping the notification away, as suits a
        // foreground service.
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setSmallIcon(iconRes)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build();
    }

    // Chat recovery.

    /** Skips empty texts and the messenger's own summary lines ("3 new messages", ...). */
    public static boolean isValidMessage(String text) {
        // Null, empty and whitespace-only texts are rejected before any matching.
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        String trimmed = text.trim();
        // The matches are exact and case-sensitive on the trimmed text: "  2 new messages from 3
        // chats " is rejected, while "checking for new messages" in lower case is kept.
        return !SUMMARY_TEXT.matcher(trimmed).matches()
                && !trimmed.equals("Checking for new messages")
                && !trimmed.equals("This message was deleted");
    }

    // Hilt FragmentGetContextFix.isFragmentGetContextFixDisabled: no module binds the flag in this
    // app, and for an unbound flag Hilt answers true; the hand-written components carry no entry
    // point for it, so the answer is given here.

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return true;
    }

    public static boolean isContextFixDisabled(Context context) {
        return true;
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return true;
    }

    /**
     * Like the flag methods above, isValidContext and isContextReady return true for any argument,
     * null included.
     */
    public static boolean isValidContext(Context context) {
        return true;
    }

    public static boolean isContextReady(Context context) {
        return true;
    }

    // kotlin CollectionsKt.

    public static <T> List<T> listOf(T[] elements) {
        // An empty array gives an immutable empty list. Otherwise Arrays.asList wraps the array
        // itself, so the list has a fixed size and writes go through to the array.
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static <T> List<T> listOf(T element) {
        // An immutable one-element list; a null element is allowed.
        return Collections.singletonList(element);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        // Copies into a new resizable list, so later changes do not touch the array; toArrayList
        // does the same.
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    // kotlin LazyKt.lazy (viewModels' owner lazies, LazyThreadSafetyMode.NONE).

    public static LazyImpl lazy(Function0<?> initializer) {
        // lazy, createLazy and lazyOf build the same kind of object.
        return new LazyImpl(initializer);
    }

    public static LazyImpl createLazy(Function0<?> initializer) {
        return new LazyImpl(initializer);
    }

    public static LazyImpl lazyOf(Function0<?> initializer) {
        return new LazyImpl(initializer);
    }

    /** A kotlin Lazy made without synchronisation. */
    @SuppressWarnings("rawtypes")
    public static final class LazyImpl implements kotlin.Lazy {
        private final kotlin.Lazy<?> lazy;

        LazyImpl(Function0<?> initializer) {
            // LazyThreadSafetyMode.NONE uses no locking, so the value must be read from one thread
            // only; the behavior is undefined when several threads read it first.
            this.lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        }

        @Override
        public Object getValue() {
            // The first call runs the initializer and keeps its result, and later calls return
            // that same value.
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
