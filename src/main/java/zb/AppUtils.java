/*
 * A set of static entry points that other code calls under short or library-style names. Most of
 * them forward unchanged to utils.AppUtils, so several names share one behaviour: the three click
 * binders, the two channel setters and the two notification builders. The few that do their own
 * work are logging, hiding a view, the text check, the retention test and the context flags. The
 * last two of these answer true without reading their argument.
 */
package zb;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altevel.delta.status.saver.R;

import java.io.File;
import java.util.List;

import dialogs.RepostDialog;
import k4.RoomBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's utilities (event logging, click binding, back navigation, share dialog, status-history
 * retention, notification channel and builder) merged with Firebase's logEvent (written to
 * android.util.Log), LazyKt.lazy, CollectionsKt.listOf, Room.databaseBuilder and Hilt's fragment
 * get-context-fix flag. View, navigation and notification work hands on to utils.AppUtils.
 */
public final class AppUtils {
    /**
     * One day in milliseconds, 86,400,000, held as a long so that the retention product below is
     * computed in long arithmetic.
     */
    private static final long DAY_MILLIS = 24L * 60L * 60L * 1000L;

    private AppUtils() {
    }

    public static void logEvent(String event, String value) {
        utils.AppUtils.logEvent(event, value);
    }

    public static void logDebug(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so Log.d always receives a
        // string.
        Log.d(tag, String.valueOf(message));
    }

    public static void hide(View view) {
        // GONE also removes the view from layout, so siblings take its space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    public static void setClickListener(View view, Function1<? super View, ?> action) {
        // setClickListener, setOnClick and bindClick all reach the same setSafeClickListener, so
        // any click guard it applies holds for all three.
        utils.AppUtils.setSafeClickListener(view, action);
    }

    public static void setOnClick(View view, Function1<? super View, ?> action) {
        utils.AppUtils.setSafeClickListener(view, action);
    }

    public static void bindClick(View view, Function1<? super View, ?> action) {
        utils.AppUtils.setSafeClickListener(view, action);
    }

    public static void navigateBack(Fragment fragment) {
        utils.AppUtils.navigateBack(fragment);
    }

    public static RepostDialog createShareDialog(FragmentActivity activity, Uri uri) {
        return new RepostDialog(activity, uri);
    }

    /** Not blank (kotlin CharSequence.isNotBlank). */
    public static boolean hasText(String text) {
        // trim strips leading and trailing characters up to the space character, so "  " gives
        // false and " a " gives true. text must not be null.
        return !text.trim().isEmpty();
    }

    // Status history.

    /** The messenger's own status folder, read directly below Android 11. */
    public static String Y() {
        return utils.AppUtils.getStatusDirPath();
    }

    /** The business messenger's own status folder, read directly below Android 11. */
    public static String K() {
        return utils.AppUtils.getWaDirPath();
    }

    /** A kept copy has expired once it is older than the retention period; a missing file has not. */
    public static boolean k(File file, int retentionDays) {
        // retentionDays is widened to long before it is multiplied. With 7 days the limit is
        // 604,800,000 ms, so a file changed 8 days ago has expired and one changed exactly 7 days
        // ago has not, because the test is strictly greater.
        return file.exists() && System.currentTimeMillis() - file.lastModified() > retentionDays * DAY_MILLIS;
    }

    /** Reports a copied voice status; nothing else is visible of this step from its caller. */
    public static void g(File file) {
        Log.d("OlderReceiver", "audio status kept: " + file.getAbsolutePath());
    }

    // Notifications.

    public static void createNotificationChannel(Context context, String channelId, String channelName) {
        // createNotificationChannel and z both reach setupChannel with the same arguments.
        utils.AppUtils.setupChannel(context, channelId, channelName);
    }

    public static void z(Context context, String channelId, String channelName) {
        utils.AppUtils.setupChannel(context, channelId, channelName);
    }

    public static Notification buildNotification(Context context, String title, int iconRes, PendingIntent contentIntent, String channelId) {
        return utils.AppUtils.buildNotification(context, title, iconRes, contentIntent, channelId);
    }

    /** The service passes no icon (0); the app's notification icon is used then, as one is required. */
    public static Notification y(Context context, String title, int iconRes, PendingIntent contentIntent, String channelId) {
        return utils.AppUtils.buildNotification(context, title, iconRes != 0 ? iconRes : R.drawable.notify_icon, contentIntent, channelId);
    }

    // Library members.

    /** Room.databaseBuilder. */
    public static RoomBuilder databaseBuilder(Context context, Class<?> databaseClass, String name) {
        return new RoomBuilder(context, databaseClass, name);
    }

    public static <T> List<T> listOf(T[] elements) {
        return utils.AppUtils.listOf(elements);
    }

    /** Hilt FragmentGetContextFix.isFragmentGetContextFixDisabled: answers true, Hilt's answer for an unbound flag. */
    public static boolean isGetContextFixDisabled(Context context) {
        // The result is true for every context, null included, because the argument is never read.
        return true;
    }

    public static boolean isContextValid(Context context) {
        // Like the flag above, this answers true without inspecting the context.
        return true;
    }

    public static utils.AppUtils.LazyImpl lazy(Function0<?> initializer) {
        return utils.AppUtils.lazyOf(initializer);
    }
}
