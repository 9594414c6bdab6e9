/*
 * For each posted notification that is not a group summary, the service copies the title, the
 * text, a minute-rounded time and the package into an Intent's extras and reads them back with
 * empty-string defaults. It then launches coroutines on an IO scope: IncomingMessageHandler for a
 * regular message and DeletedMessageNotifier when the text equals the deleted_message string.
 * onCreate builds the Room database behind ChatStore, and onStartCommand moves the service to the
 * foreground with a notification that opens AlroNexActivity. onDestroy clears the store and helper
 * references.
 */
package com.example.statussaver.fragments.dashboard.recover_chat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.lifecycle.ServiceDispatcher;

import bc.Intrinsics;
import bc.CoroutineLauncher;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;
import com.example.statussaver.fragments.dashboard.recover_chat.database.Database;
import com.altevel.delta.status.saver.R;

import eg.TextExtensionsKt;

import gg.CoroutineScopes;

import kotlinx.coroutines.CoroutineScope;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import k4.RoomBuilder;

import app.alronex.ui.ContextHolder;
import app.alronex.ui.DeletedMessageNotifier;
import app.alronex.ui.IncomingMessageHandler;

import vb.ChatStore;

import zb.AppUtils;

/**
 * Listens to posted notifications from WhatsApp and WhatsApp Business, and stores or flags
 * messages only while AlroNexActivity.chatAccessGranted is set.
 */
public final class NLService extends NotificationListenerService {
    public ChatStore chatStore;
    public ContextHolder notificationHelper;
    public final String channelName = "AlroNexService";
    public final String channelId = "AlroNexServiceID";
    /**
     * One scope for the whole service, so every handler coroutine runs on the IO dispatcher
     * instead of the notification callback thread.
     */
    public final CoroutineScope scope = CoroutineScopes.of(ServiceDispatcher.IO);

    @Override
    public final void onCreate() {
        super.onCreate();
        RoomBuilder builder = AppUtils.databaseBuilder(this, Database.class, "database");
        // Room would otherwise throw when a query runs on the main thread. With this flag set,
        // such queries are allowed.
        builder.allowMainThreadQueries = true;
        Database database = (Database) builder.build();
        this.chatStore = new ChatStore(database);
        this.notificationHelper = new ContextHolder(this);
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        // The outer try exists because SimpleDateFormat.parse throws a checked ParseException.
        // sneakyThrow rethrows anything caught here unchanged, without declaring it.
        try {
            super.onNotificationPosted(sbn);
            Notification postedNotification;
            boolean shouldHandle;
            // Group summary notifications (flag 0x200) are skipped
            if (sbn != null && (postedNotification = sbn.getNotification()) != null
                    && (postedNotification.flags & 0x200) == 0) {
                shouldHandle = true;
            } else {
                shouldHandle = false;
            }

            if (!shouldHandle) {
                return;
            }

            if (sbn != null) {
                String packageName = sbn.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "sbn.packageName");
                // The access flag is checked for each notification, so changing it takes effect
                // from the next notification on.
                if ((Intrinsics.areEqual(packageName, "com.whatsapp") || Intrinsics.areEqual(packageName, "com.whatsapp.w4b"))
                        && AlroNexActivity.chatAccessGranted) {
                    Intent sendNotificationIntent = new Intent("com.example.whatsdeleted");
                    Notification notification = sbn.getNotification();
                    Bundle extras = notification != null ? notification.extras : null;

                    String title = extras != null ? extras.getString("android.title") : null;
                    CharSequence textSequence;
                    // The text is read as a CharSequence and converted to a String. It stays null
                    // when the extras or the key are missing.
                    String text = extras != null && (textSequence = extras.getCharSequence("android.text")) != null ? textSequence.toString() : null;
                    String topmostapp = sbn.getPackageName();

                    Locale loc = Locale.ENGLISH;
                    // Formatting and then parsing drops seconds and milliseconds. For example,
                    // 10:42:37.512 PM becomes the timestamp for 10:42 PM. Locale.ENGLISH keeps the
                    // AM/PM marker readable by the parser.
                    String dateFormat = new SimpleDateFormat("MM-dd-yyyy  hh:mm aa", loc).format(new Date());
                    Date date = new SimpleDateFormat("MM-dd-yyyy  hh:mm aa", loc).parse(dateFormat);
                    sendNotificationIntent.putExtra("time", date != null ? date.getTime() : 0L);
                    sendNotificationIntent.putExtra("title", title);
                    sendNotificationIntent.putExtra("text", text);
                    sendNotificationIntent.putExtra("app", topmostapp);
                    CoroutineScope scope = this.scope;
                    if (title != null && AppUtils.hasText(title)) {
                        // Texts containing "new messages" are only logged and not stored.
                        if (text != null && TextExtensionsKt.contains(text, "new messages")) {
                            Log.d("Logger", "sendMessage: new messages text");
                        } else {
                            try {
                                String chatTitle = sendNotificationIntent.getStringExtra("title");
                                if (chatTitle == null) {
                                    chatTitle = "";
                                }
                                String chatText = sendNotificationIntent.getStringExtra("text");
                                if (chatText == null) {
                                    chatText = "";
                                }
                                Long time = sendNotificationIntent.getLongExtra("time", 0L);
                                String chatApp = sendNotificationIntent.getStringExtra("app");
                                if (chatApp == null) {
                                    chatApp = "";
                                }
                                // 130 random bits are written in base 32, uppercased, and cut to
                                // their first 10 characters. If the random value has fewer than 10
                                // base-32 digits, substring throws and the catch below logs it.
                                String id = new BigInteger(130, new Random()).toString(32);
                                Intrinsics.checkNotNullExpressionValue(id, "BigInteger(130, Random()).toString(32)");
                                String upperId = id.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperId, "toUpperCase(...)");
                                id = upperId.substring(0, 10);
                                Intrinsics.checkNotNullExpressionValue(id, "substring(...)");
                                if (time != null) {
                                    Chat chat = new Chat(id, chatTitle, chatText, time.longValue(), chatApp, false, false, 96, null);
                                    try {
                                        IncomingMessageHandler handler = new IncomingMessageHandler(chatTitle, id, chatText, time, chatApp, this, chat);
                                        // The handler gets the values read back from the Intent
                                        // plus this service. The SQLiteException catch covers only
                                        // its construction and the launch, not work done inside
                                        // the coroutine.
                                        CoroutineLauncher.launch(scope, null, (s, continuation) -> handler.handle((kotlin.coroutines.Continuation) continuation), 3);
                                    } catch (SQLiteException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // This check does not depend on the branch above. A deleted-message
                    // notification with a non-empty title, and without "new messages" in its text,
                    // is first passed to IncomingMessageHandler and then to
                    // DeletedMessageNotifier.
                    if (Intrinsics.areEqual(text, this.getString(R.string.deleted_message))) {
                        sendNotificationIntent.putExtra("isDeleted", true);
                        sendNotificationIntent.putExtra("title", title);
                        // The flag was set to true just above, so the branch below runs whenever
                        // this block is reached.
                        boolean isDeleted = sendNotificationIntent.getBooleanExtra("isDeleted", false);
                        String deletedTitle = sendNotificationIntent.getStringExtra("title");
                        if (deletedTitle == null) {
                            deletedTitle = "";
                        }

                        String appName = sendNotificationIntent.getStringExtra("app");
                        if (appName == null) {
                            appName = "";
                        }

                        if (isDeleted) {
                            try {
                                DeletedMessageNotifier notifier = new DeletedMessageNotifier(this, deletedTitle, appName);
                                CoroutineLauncher.launch(scope, null, (s, continuation) -> notifier.notify((kotlin.coroutines.Continuation) continuation), 3);
                            } catch (SQLiteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.chatStore = null;
        this.notificationHelper = null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flag, int startId) {
        String channelId = this.channelId;
        try {
            // The channel is created before the notification that uses channelId is built.
            AppUtils.createNotificationChannel(this, channelId, this.channelName);
            Intent activityIntent = new Intent(this, AlroNexActivity.class);
            // Tapping reuses an existing AlroNexActivity instead of stacking another.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Immutability is required for PendingIntents on newer Android versions.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, activityIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            try {
                Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");
                // Every start uses the same notification id, so repeated starts update the one
                // foreground notification instead of adding more.
                this.startForeground(4533,
                        AppUtils.buildNotification(this, "Recover Chat is running in background", R.drawable.notify, pendingIntent, channelId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The system restarts the service after killing it.
        return START_STICKY;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown
        // as-is. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
