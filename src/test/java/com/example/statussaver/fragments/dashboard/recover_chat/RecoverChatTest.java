/*
 * Drives the recover-chat feature end to end under Robolectric. It opens the screen from the
 * settings row, turns its switch on once notification-listener access is recorded, and feeds
 * NLService notifications by calling its callback directly. It then checks the Chat table, the
 * chat lists, the detail screen and the deleted-message alerts. The listener stores on a
 * background dispatcher and Room answers on the main looper, so every check polls through await,
 * and rows reads the table through the service's own chatStore. setUp gives each test a fresh
 * service with access not yet granted, and the h2000dp qualifier gives a tall screen so the lists
 * have room to lay out all their rows.
 */
package com.example.statussaver.fragments.dashboard.recover_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Recover chat: the settings row, the switch, the notification listener, the list, the detail and the alert. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RecoverChatTest {
    /**
     * Package of the first messenger whose notifications are stored; the tests also use
     * "com.whatsapp.w4b" as the second, which the screen shows on its own tab.
     */
    static final String WA = "com.whatsapp";
    /**
     * Notice text treated as a deletion: it is stored as a row of its own, and it marks the same
     * user's last earlier stored message with isDeleted 1 and raises one alert.
     */
    static final String DELETED = "This message was deleted";
    Application app;
    /**
     * Built once per test; post calls its onNotificationPosted, and rows reads its chatStore
     * database, so both see the same store.
     */
    NLService service;
    /**
     * Pre-incremented by post, so posted notifications get ids 1, 2, 3 and so on; the hand-built
     * group summary uses 99.
     */
    int nextId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Being a static, it keeps whatever an earlier test in the same JVM left in it, so it is
        // reset before any screen reads it.
        AlroNexActivity.chatAccessGranted = false; // the process's start value
        // create() runs the service's onCreate, which has to happen before post or rows touch
        // chatStore.
        service = Robolectric.buildService(NLService.class).create().get();
    }

    /** As a returning user: the dashboard's menu, Settings, then the row with this title. */
    public static MainActivity openSettingsRow(int title) {
        // The flags are written before the activity is built, so its startup already sees them.
        RuntimeEnvironment.getApplication().getSharedPreferences("statusSaver", Context.MODE_PRIVATE).edit()
                .putBoolean("privacyFragment", true).putBoolean("languageFragment", true)
                .putBoolean("permissionFragment", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling advances the paused looper's clock and runs the tasks that fall due, including
        // delayed ones.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main.findViewById(R.id.progressBarStart).performClick();
        // Ten seconds of looper time let the delayed work started by the start click run until the
        // dashboard is showing.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        main.findViewById(R.id.iconOptionMenu).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The menu icon shows a PopupWindow, which Robolectric records on the application; its
        // materialTextView entry leads to Settings.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.materialTextView).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // find returns the TextView holding the title, so the loop climbs to the direct child of
        // the RecyclerView, which is the row that handles clicks; a missing title makes find
        // return null and the loop throw.
        View row = find(main.getWindow().getDecorView(), main.getString(title));
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The activity is returned so the caller can take the intent the row started from its
        // shadow.
        return main;
    }

    /**
     * Depth-first search in pre-order: the first match wins, and null is returned if nothing
     * matches. contentEquals compares characters only, so styled text still matches.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The system hands the listener a posted notification. */
    void post(String pkg, String title, String text) {
        // A bare Notification with only the title and text extras; "android.title" and
        // "android.text" are the keys behind EXTRA_TITLE and EXTRA_TEXT.
        Notification notification = new Notification();
        notification.extras.putString("android.title", title);
        notification.extras.putString("android.text", text);
        // The arguments are package, op package, id, tag, uid, pid, score, notification, user and
        // post time; the callback runs synchronously on the test thread.
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, ++nextId, null, 0, 0, 0, notification,
                Process.myUserHandle(), System.currentTimeMillis()));
    }

    /** The listener works on the IO dispatcher, Room delivers on the main looper. */
    static void await(BooleanSupplier condition) {
        // Up to 500 rounds of 10 ms looper time plus 10 ms of real sleep, about five seconds in
        // all. The sleep gives the background dispatcher real time, and the idle runs what it
        // posted back.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs anything still queued; unlike SavedTabTest.waitFor, this fails the test
        // if the condition never holds.
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    /** Rows of the chat table as "user|message|isDeleted|isGroup", in the order stored. */
    List<String> rows() {
        List<String> rows = new ArrayList<>();
        // ORDER BY rowid returns rows in insertion order, and the flags are read as ints, so a
        // stored row reads like "Alice|Hi|0|0".
        try (Cursor cursor = service.chatStore.database.query("SELECT user, message, isDeleted, isGroup FROM Chat ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getInt(2) + "|" + cursor.getInt(3));
            }
        }
        return rows;
    }

    /**
     * Reads only attached children in screen order, so callers pass a list already laid out by
     * list().
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring with spec 0 (UNSPECIFIED) and then laying out at 1000x3000 makes the
        // RecyclerView create row views; it is re-run on every call so changes to the adapter show
        // up.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    void grantAccess() {
        // Flattened component names in this secure setting mark the service as an enabled
        // listener; after this, the screen treats access as granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NLService.class).flattenToString());
    }

    @Test
    public void capturesMessagesListsChatsMarksTheDeletedOneAndDeletesAChat() {
        // The row only starts AlroNexActivity, so the intent is taken from the shadow and the
        // screen is built from it.
        Intent open = shadowOf(openSettingsRow(R.string.recover_chat)).getNextStartedActivity();
        assertEquals(AlroNexActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<AlroNexActivity> controller = Robolectric.buildActivity(AlroNexActivity.class, open).setup();
        AlroNexActivity screen = controller.get();

        // Switching on without notification access sends the user to the system's access page.
        screen.findViewById(R.id.enableAlroNexSwitch).performClick();
        // With access still missing, the switch click starts the system's listener-settings page
        // instead of turning on.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        grantAccess();
        // Coming back through onResume makes the screen check access again, and it then turns the
        // switch on itself.
        controller.pause().resume();
        assertTrue(((CompoundButton) screen.findViewById(R.id.enableAlroNexSwitch)).isChecked());

        post(WA, "Alice", "Hi");
        post(WA, "Bob", "Hello");
        // Each post waits for its store to finish, which fixes both the rowid order and which
        // message counts as the last one when the notice arrives.
        await(() -> rows().size() == 2);
        post(WA, "Alice", "See you");
        await(() -> rows().size() == 3);
        post(WA, "Alice", DELETED);
        await(() -> rows().size() == 4); // the notice is stored too

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notice gives exactly one alert.
        await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        // The mark lands on the user's latest earlier message ("See you"), not on "Hi".
        await(() -> rows().contains("Alice|See you|1|0"));
        assertTrue(rows().contains("Alice|Hi|0|0"));
        Notification alert = shadowOf(manager).getAllNotifications().get(0);
        // The title is the notice's user followed by "deleted a message".
        assertEquals("Alice deleted a message", alert.extras.getString(Notification.EXTRA_TITLE));

        // The alert opens the recover chat screen: two chats, each with its last message.
        Intent fromAlert = shadowOf(alert.contentIntent).getSavedIntent();
        AlroNexActivity chats = Robolectric.buildActivity(AlroNexActivity.class, fromAlert).setup().get();
        // Chats come newest first: the first user's notice was stored after the second user's
        // message. In each row, the last message is the notice itself.
        await(() -> list(chats).getChildCount() == 2);
        assertEquals(List.of("Alice", "Bob"), texts(list(chats), R.id.profile_title));
        assertEquals(List.of(DELETED, "Hello"), texts(list(chats), R.id.profile_lastMsg));

        // A chat opens its messages, the deleted one marked.
        list(chats).getChildAt(0).performClick();
        // The detail screen is started by the row click; its intent is taken and the activity
        // built from it.
        Intent detailIntent = shadowOf(chats).getNextStartedActivity();
        ChatDetailsActivity detail = Robolectric.buildActivity(ChatDetailsActivity.class, detailIntent).setup().get();
        // Three rows: the user's two messages plus the stored notice.
        await(() -> list(detail).getChildCount() == 3);
        assertEquals("Alice", ((TextView) detail.findViewById(R.id.textTitle)).getText().toString());
        assertEquals(List.of("Hi", "See you", DELETED), texts(list(detail), R.id.message));
        // Child 1 is "See you", the marked message; its background resource shows the deleted
        // styling.
        assertEquals(R.drawable.deleted_message_background,
                shadowOf(list(detail).getChildAt(1).getBackground()).getCreatedFromResId());

        // A long press offers to delete the chat; yes removes it from the database, and the
        // screen lists only the other chat.
        list(chats).getChildAt(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(chats.getString(R.string.delete_this), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting a chat removes every row of that user, the notice included.
        await(() -> rows().equals(List.of("Bob|Hello|0|0")));
        // A fresh screen shows what is stored, not the first screen's list kept in memory.
        AlroNexActivity reopened = Robolectric.buildActivity(AlroNexActivity.class, new Intent(app, AlroNexActivity.class)).setup().get();
        await(() -> texts(list(reopened), R.id.profile_title).equals(List.of("Bob")));
    }

    /** The screen as the settings row opens it, then left; with access granted it turns its switch on itself. */
    void openSwitchedOn() {
        // Access is recorded before setup, so the screen turns its switch on while starting.
        grantAccess();
        ActivityController<AlroNexActivity> controller = Robolectric.buildActivity(AlroNexActivity.class, new Intent(app, AlroNexActivity.class)).setup();
        assertTrue(((CompoundButton) controller.get().findViewById(R.id.enableAlroNexSwitch)).isChecked());
        // No activity was started, so the screen did not send the user to the access page.
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
        // Only the service is left after this; messages posted later are still stored, so the
        // switch's state outlasts the screen.
        controller.pause().stop().destroy();
    }

    @Test
    public void storesOnlyMessagesOfTheTwoMessengersWhileSwitchedOn() {
        // Posted while switched off: the final rows hold no trace of it.
        post(WA, "Alice", "while off");
        openSwitchedOn();
        // This post, the count-only text, the empty title and the group summary below are all
        // posts the final rows show were dropped.
        post("com.example.other", "Alice", "other app");
        post(WA, "Alice", "3 new messages");
        post(WA, "", "no title");
        Notification summary = new Notification();
        summary.flags |= Notification.FLAG_GROUP_SUMMARY;
        summary.extras.putString("android.title", "Alice");
        summary.extras.putString("android.text", "summary");
        // The group-summary flag alone marks this one; it uses id 99 and post time 0.
        service.onNotificationPosted(new StatusBarNotification(WA, WA, 99, null, 0, 0, 0, summary, Process.myUserHandle(), 0));
        // A group's message: the group is the chat, the sender goes before the text.
        post(WA, "Family: Alice", "Hi all");
        // The count in parentheses is dropped from the group name: title "Family (2 messages):
        // Bob" with text "Hello" gives user "Family", message "Bob: Hello" and isGroup 1.
        post("com.whatsapp.w4b", "Family (2 messages): Bob", "Hello");
        // These posts are not awaited one by one, so their order in the table is not fixed; the
        // rows are therefore sorted before comparing.
        await(() -> rows().size() == 2);
        assertEquals(List.of("Family|Alice: Hi all|0|1", "Family|Bob: Hello|0|1"), rows().stream().sorted().collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void eachTabListsItsMessengersChatsAndIsRemembered() throws InterruptedException {
        openSwitchedOn();
        post(WA, "Alice", "Hi");
        post("com.whatsapp.w4b", "Dave", "Order ready");
        await(() -> rows().size() == 2);
        post("com.whatsapp.w4b", "Eve", "Thanks");
        await(() -> rows().size() == 3);
        AlroNexActivity screen = Robolectric.buildActivity(AlroNexActivity.class, new Intent(app, AlroNexActivity.class)).setup().get();
        // The default tab lists only the first messenger's chats.
        await(() -> texts(list(screen), R.id.profile_title).equals(List.of("Alice")));
        screen.findViewById(R.id.displayWBAlroNex).performClick();
        // The Business tab lists its chats newest first, so Eve comes before Dave.
        await(() -> texts(list(screen), R.id.profile_title).equals(List.of("Eve", "Dave")));

        // After a change to the chat table only the Business tab's chats come back: the list is
        // filled from no other messenger's (the screen logs each filling).
        ShadowLog.reset();
        list(screen).getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for both the delete and at least one refill of the list.
        await(() -> rows().size() == 2 && !ShadowLog.getLogsForTag("ChatLog").isEmpty());
        // Half a second of real time lets any later refill, possibly for another messenger, reach
        // the log before every entry is checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Dave"), texts(list(screen), R.id.profile_title));
        ShadowLog.getLogsForTag("ChatLog").forEach(fill -> assertEquals("fetchChat: com.whatsapp.w4b", fill.msg));
        // A new screen opens on the Business tab again, so the tab choice is kept beyond the
        // screen.
        AlroNexActivity again = Robolectric.buildActivity(AlroNexActivity.class, new Intent(app, AlroNexActivity.class)).setup().get();
        await(() -> texts(list(again), R.id.profile_title).equals(List.of("Dave")));
    }

    @Test
    public void aDeletedNoticeAlertsOnceAndOnlyForAStoredMessage() throws InterruptedException {
        openSwitchedOn();
        post(WA, "Alice", "Hi");
        await(() -> rows().size() == 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // This user has no stored message, and the final count shows the notice raises no alert.
        post(WA, "Carol", DELETED);
        post(WA, "Alice", DELETED);
        await(() -> rows().contains("Alice|Hi|1|0"));
        // A repeated notice for the same user adds no alert, and the count stays at one.
        post(WA, "Alice", DELETED);
        // Real time for a late alert to arrive before the count is checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("Alice deleted a message", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        // A second user's notice is a second notification; tapping the first still opens Alice.
        post(WA, "Bob", "Yo");
        await(() -> rows().contains("Bob|Yo|0|0"));
        post(WA, "Bob", DELETED);
        await(() -> shadowOf(manager).getAllNotifications().size() == 2);
        for (Notification notice : shadowOf(manager).getAllNotifications()) {
            // The first word of the title is the user, for example "Bob deleted a message" gives
            // "Bob"; each alert's intent carries its own user, so the second alert leaves the
            // first one's target unchanged.
            String user = notice.extras.getString(Notification.EXTRA_TITLE).split(" ")[0];
            assertEquals(user, shadowOf(notice.contentIntent).getSavedIntent().getStringExtra("user"));
        }
    }
}
