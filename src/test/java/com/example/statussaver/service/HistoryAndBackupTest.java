/*
 * Drives the app's status-history and auto-save features end to end under Robolectric, playing the
 * system's side itself. An in-test documents provider serves the shared-storage status folders,
 * both messaging apps are registered as installed, and files are written with chosen ages. Each
 * test opens the real MainActivity through openDashboard and taps through to the history screen or
 * to settings. It then builds the started service by hand from the intent the app recorded,
 * because Robolectric records startService without running it. Assertions poll with waitFor, which
 * alternates real sleeps for the services' background copies with main-looper time, and they check
 * copied files by byte length.
 */
package com.example.statussaver.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;
import com.example.statussaver.fragments.dashboard.historyCheck.SevenDayOlderFragment;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Status history: the 7-days screen, the backup alarm and service, and the status watcher. */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndBackupTest {
    /**
     * One day in milliseconds is 86,400,000. write multiplies it by an int day count, which widens
     * to long, so 10 days gives 864,000,000 without overflow.
     */
    static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Shared storage's documents provider as the system serves it: document ids are
     * "primary:<path>" under the external storage folder; ".../children" lists a folder.
     */
    public static class Storage extends ContentProvider {
        /**
         * Strips the first 8 characters, the length of the "primary:" prefix, so
         * "primary:Android/media/x" maps to the file Android/media/x under external storage. Every
         * id must carry that prefix.
         */
        static File file(String id) {
            return new File(Environment.getExternalStorageDirectory(), id.substring(8));
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // With no projection, the cursor has only the display-name column. MatrixCursor's row
            // builder drops values for columns that are not in the projection, so the adds below
            // work for any projection asked.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{Document.COLUMN_DISPLAY_NAME});
            String id = DocumentsContract.getDocumentId(uri);
            // A children URI ends in the segment "children", as DocumentsContract builds it. Any
            // other URI describes only the one document named by its id.
            boolean children = "children".equals(uri.getLastPathSegment());
            for (File file : children ? file(id).listFiles() : new File[]{file(id)}) {
                // A child id is the parent id plus "/" and the name, so it maps back to the right
                // file through file() when queried or opened later. Folders get the directory MIME
                // type, and the last-modified column carries the ages set by write.
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, children ? id + "/" + file.getName() : id)
                        .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                        .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream")
                        .add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
            }
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file read-only, whatever mode is asked.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Creation always succeeds, and the write operations below do nothing and report no rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    Application app;
    SharedPreferences prefs;
    /**
     * These are the status folders the app reads through the provider and the history folders it
     * keeps copies in; the history paths come from the app's own AppUtils.
     */
    File waStatuses, bizStatuses, waHistory, bizHistory;

    @Before
    public void returningUserWithStatusesOfBothApps() throws IOException {
        // The app's one-second click guards are static and outlive the previous test's clock.
        org.robolectric.util.ReflectionHelpers.setStaticField(utils.AppUtils.class, "lastClickTime", 0L);
        helpers.AppUtils.lastClickTime = 0;
        app = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the three flags below
        // are stored before the activity is built.
        prefs = app.getSharedPreferences("statusSaver", 0);
        prefs.edit().putBoolean("privacyFragment", true).putBoolean("languageFragment", true)
                .putBoolean("permissionFragment", true).commit();
        // The system's part: both apps installed, their statuses on shared storage behind the
        // documents provider.
        for (String name : new String[]{"com.whatsapp", "com.whatsapp.w4b"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.externalstorage.documents";
        info.packageName = app.getPackageName();
        info.name = Storage.class.getName();
        // The provider is created with this info so it knows its authority. It is then registered
        // with the package manager and given the documents-provider intent filter, so a lookup for
        // document providers finds it.
        Robolectric.buildContentProvider(Storage.class).create(info);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        File storage = Environment.getExternalStorageDirectory();
        // These folders sit under external storage, so provider ids made of "primary:" plus this
        // relative path reach them.
        waStatuses = new File(storage, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        bizStatuses = new File(storage, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
        waHistory = new File(utils.AppUtils.getWhatsAppFolderName(app));
        bizHistory = new File(utils.AppUtils.getBusinessFolderName(app));
        // Per app one status 10 days old, which an earlier run already kept, and new ones.
        write(waStatuses, "old.jpg", 10);
        write(waHistory, "old.jpg", 10);
        write(waStatuses, "new.jpg", 0);
        write(waStatuses, "new.mp4", 0);
        write(bizStatuses, "old.mp4", 10);
        write(bizHistory, "old.mp4", 10);
        write(bizStatuses, "biz.jpg", 0);
    }

    static void write(File folder, String name, int daysOld) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        // Each file's content is its own name, so its length equals the name's length: "new.jpg"
        // is 7 bytes and "fresh.jpg" is 9. The length checks in the tests wait for these sizes,
        // and a copy read back can be matched to its source by name.
        Files.write(file.toPath(), name.getBytes());
        // Back-dates the file. A daysOld of 0 leaves it at the current time.
        file.setLastModified(System.currentTimeMillis() - daysOld * DAY);
    }

    /** Lets the background copies and the main looper run (up to 12 s of app time) until condition holds. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 20 ms of real time so background threads can copy, then runs 50 ms of
        // main-looper time. 250 rounds give at most 12.5 s of looper time.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Checks once more after the loop and returns the result rather than failing. Callers
        // assert on it, or, with a condition that never holds, use it as a fixed wait.
        return condition.getAsBoolean();
    }

    MainActivity openDashboard() {
        // setup takes the activity through create, start and resume, and the idle then runs work
        // the launch posted within 1 s.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The tests rely on this click, plus 5 s of posted main-thread work, to leave the
        // dashboard on screen.
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return activity;
    }

    static SevenDayOlderFragment shown(MainActivity activity) {
        // Idles first so a pending fragment transaction can commit. Only the top-level fragments
        // of the activity's manager are searched, and if none matches, the test fails.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SevenDayOlderFragment) {
                return (SevenDayOlderFragment) fragment;
            }
        }
        throw new AssertionError("the 7-days screen is not shown");
    }

    /** A page of the screen lists exactly these files, once its folder has been read. */
    static void assertListed(SevenDayOlderFragment screen, int page, String names) throws InterruptedException {
        ((TabLayout) screen.requireView().findViewById(R.id.tabLayout)).getTabAt(page).select();
        // Page 0 reads the images list of the first page fragment, and any other page reads the
        // media list of the second. The list object is taken once, so the wait below sees only
        // changes made to that same list.
        List<?> items = page == 0 ? screen.pageFragment1.images : screen.pageFragment2.mediaList;
        StringBuilder listed = new StringBuilder();
        // Rebuilds the space-separated names on every poll, in list order, so a reload that clears
        // and refills the list is seen.
        waitFor(() -> {
            listed.setLength(0);
            for (Object item : items) {
                listed.append(new File(((dashboard.OlderFileModel) item).filePath).getName()).append(' ');
            }
            return listed.toString().trim().equals(names);
        });
        // If the wait ran out, this reports the last names seen against the expected ones.
        assertEquals(names, listed.toString().trim());
        RecyclerView list = ((Fragment) screen.fragments.get(page)).requireView().findViewById(R.id.savedImagesRecyclerView);
        // The adapter count must also match the number of names, so a list that is filled but not
        // shown fails; one name gives a count of 1.
        assertEquals(names.split(" ").length, list.getAdapter().getItemCount());
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given text exactly, and
     * returns null when no view in the tree matches.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void pickApp(SevenDayOlderFragment screen, int row) {
        // txtWhichWhatsApp opens a dialog. row is the id of the view to click in that latest
        // dialog, and 1 s of looper time lets the reload it triggers begin.
        screen.requireView().findViewById(R.id.txtWhichWhatsApp).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void savedPageIconOpensHistoryWhoseSwitchBacksUpBothAppsAndListsTheCopies() throws Exception {
        MainActivity activity = openDashboard();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(4).select();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.findViewById(R.id.iconWhatsApp).performClick();
        SevenDayOlderFragment screen = shown(activity);
        View view = screen.requireView();
        // With no statusHistory preference stored, the screen opens at the 7-day period.
        assertEquals("7 days", ((TextView) view.findViewById(R.id.txtTitle)).getText().toString());
        // WhatsApp's history holds only the earlier old.jpg at this point, so that is all the
        // first page lists.
        assertListed(screen, 0, "old.jpg");

        // The switch keeps the choice, wakes the receiver in 15 minutes and starts a run now.
        view.findViewById(R.id.switchTurnTop).performClick();
        assertTrue(prefs.getBoolean("switchChecked", false));
        // The pending intent of the next scheduled alarm must target OlderReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(OlderReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(OlderService.class.getName(), start.getComponent().getClassName());

        // Robolectric only records startService, so the service is built from the recorded intent
        // and its start command is run by hand.
        ServiceController<OlderService> run = Robolectric.buildService(OlderService.class, start).create().startCommand(0, 1);
        // Waits for all three new statuses to be copied in full, each 7 bytes long because its
        // content is its name.
        assertTrue(waitFor(() -> new File(waHistory, "new.jpg").length() == 7 && new File(waHistory, "new.mp4").length() == 7
                && new File(bizHistory, "biz.jpg").length() == 7
                // Both 10 days old copies are past 7 days: removed.
                && !new File(bizHistory, "old.mp4").exists() && !new File(waHistory, "old.jpg").exists()));
        // These content checks show that each copy came from the file of the same name.
        assertEquals("new.mp4", new String(Files.readAllBytes(new File(waHistory, "new.mp4").toPath())));
        assertEquals("biz.jpg", new String(Files.readAllBytes(new File(bizHistory, "biz.jpg").toPath())));
        assertEquals("new.jpg", new String(Files.readAllBytes(new File(waHistory, "new.jpg").toPath())));
        // The run puts itself in the foreground under notification id 2340.
        assertEquals(2340, shadowOf(run.get()).getLastForegroundNotificationId());
        // Advances 40 s of looper time so work the service posts for later can run. By then it
        // must have stopped itself.
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
        assertTrue(shadowOf(run.get()).isStoppedBySelf());

        // Picking the app reloads both pages from its history folder.
        pickApp(screen, R.id.viewWhatsApp);
        assertListed(screen, 0, "new.jpg");
        assertListed(screen, 1, "new.mp4");
        pickApp(screen, R.id.viewWhatsAppBusiness);
        assertListed(screen, 0, "biz.jpg");
    }

    @Test
    public void settingsRowOpensHistoryAtTheChosenPeriodWithTheSwitchAsLeft() throws Exception {
        // Stored before launch: the 14-day period, with the switch already on.
        prefs.edit().putString("statusHistory", "fourteenDays").putBoolean("switchChecked", true).commit();
        MainActivity activity = openDashboard();
        // iconOptionMenu opens a popup window, and its materialTextView entry leads to the
        // settings list.
        activity.findViewById(R.id.iconOptionMenu).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.materialTextView).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The settings list lives two navigation levels down: inside the activity's primary
        // navigation fragment, then inside that fragment's own.
        RecyclerView settings = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recyclerView);
        View row = null;
        // RecyclerView binds only rows near the screen, so this scrolls one position at a time, up
        // to 20, until a bound row shows "14 days".
        for (int i = 0; row == null && i < 20; i++) {
            settings.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            row = withText(settings, "14 days");
        }
        // The text view itself has no click listener, so climbing through its parents reaches the
        // row view that carries one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        SevenDayOlderFragment screen = shown(activity);
        View view = screen.requireView();
        // The title follows the stored fourteenDays choice, and the switch shows the stored on
        // state.
        assertEquals("14 days", ((TextView) view.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(((CompoundButton) view.findViewById(R.id.switchTurnTop)).isChecked());
        // The listing is the history folder's content, unchanged since setup: WhatsApp's only
        // copy, old.jpg.
        assertListed(screen, 0, "old.jpg");

        // Turning it off keeps the choice only; no run starts.
        view.findViewById(R.id.switchTurnTop).performClick();
        assertFalse(prefs.getBoolean("switchChecked", true));
        // getNextStartedService returns null only when no start was recorded at all, so the launch
        // must not have started any service either.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void alarmRunKeepsCopiesWithinTheChosenPeriodAndRearmsButStartsNothingOnceSwitchedOff() throws Exception {
        prefs.edit().putString("statusHistory", "fourteenDays").putBoolean("switchChecked", true).commit();
        // scheduleAlarm is the app's own call. Firing the alarm it set delivers the broadcast to
        // the receiver, and idling lets the receiver run.
        utils.AppUtils.scheduleAlarm(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        // The receiver sets the next alarm each time it fires.
        assertNotNull(alarms.peekNextScheduledAlarm());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(OlderService.class.getName(), start.getComponent().getClassName());

        Robolectric.buildService(OlderService.class, start).create().startCommand(0, 1);
        assertTrue(waitFor(() -> new File(waHistory, "new.mp4").length() == 7 && new File(bizHistory, "biz.jpg").length() == 7
                && new File(waHistory, "new.jpg").length() == 7));
        // 10 days is within 14: the earlier copies stay.
        assertTrue(new File(waHistory, "old.jpg").exists());
        assertTrue(new File(bizHistory, "old.mp4").exists());

        // With the switch now off, a second firing must still rearm the alarm but record no
        // service start.
        prefs.edit().putBoolean("switchChecked", false).commit();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        assertNotNull(alarms.peekNextScheduledAlarm());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void dashboardStartsTheWatcherWhichNotifiesAndCopiesNewStatusesWhileTheSwitchesAreOn() throws Exception {
        // Both switches are on before launch, so the dashboard starts the watcher service.
        prefs.edit().putBoolean("autoStatusNotification", true).putBoolean("autoStatusSave", true).commit();
        openDashboard();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NewNotificationService.class.getName(), start.getComponent().getClassName());
        ServiceController<NewNotificationService> watcher =
                Robolectric.buildService(NewNotificationService.class, start).create().startCommand(0, 1);
        // The watcher runs in the foreground under notification id 9976.
        assertEquals(9976, shadowOf(watcher.get()).getLastForegroundNotificationId());

        // Saves from both apps land in this one folder under public Downloads.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "All Status Saver Pro/Saved Status/WStatus");
        // fresh.jpg and fresh.mp4 are 9 bytes each, so a length of 9 means a full copy. Writing
        // one status per app shows that the watcher follows both status folders.
        write(waStatuses, "fresh.jpg", 0);
        write(bizStatuses, "fresh.mp4", 0);
        assertTrue(waitFor(() -> new File(saved, "fresh.jpg").length() == 9 && new File(saved, "fresh.mp4").length() == 9));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The announcement uses notification id 7808, and its title sits in the extras under
        // "android.title", the key of Notification.EXTRA_TITLE.
        assertEquals("New status available for download",
                shadowOf(notifications).getNotification(7808).extras.getString("android.title"));

        // With both switches off a new status is neither announced nor copied; the private save
        // alone copies without a word.
        notifications.cancel(7808);
        prefs.edit().putBoolean("autoStatusNotification", false).putBoolean("autoStatusSave", false).commit();
        write(waStatuses, "later.jpg", 0);
        // A condition that never holds makes waitFor run all 250 rounds, which gives the watcher
        // its full chance to copy later.jpg.
        waitFor(() -> false);
        assertFalse(new File(saved, "later.jpg").exists());
        // privateStatusSave alone must copy quiet.jpg, which is 9 bytes, without posting any
        // notification.
        prefs.edit().putBoolean("privateStatusSave", true).commit();
        write(bizStatuses, "quiet.jpg", 0);
        assertTrue(waitFor(() -> new File(saved, "quiet.jpg").length() == 9));
        assertNull(shadowOf(notifications).getNotification(7808));
        watcher.destroy();
    }

    @Test
    public void belowApi30TheWatcherCopiesNewStatusesIntoTheSaveFolder() throws Exception {
        prefs.edit().putBoolean("autoStatusSave", true).commit();
        openDashboard();
        // The start intent is taken before SDK_INT changes, so the dashboard's own start ran at
        // the configured API level.
        Intent start = shadowOf(app).getNextStartedService();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so 29 makes the service built next see an API level below 30.
        // The finally block restores the field, because the change would otherwise carry into
        // later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            ServiceController<NewNotificationService> watcher =
                    Robolectric.buildService(NewNotificationService.class, start).create().startCommand(0, 1);
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "All Status Saver Pro/Saved Status/WStatus");
            write(waStatuses, "fresh.jpg", 0);
            write(bizStatuses, "fresh.mp4", 0);
            // Both apps' fresh files must still reach the save folder in full, 9 bytes each.
            assertTrue(waitFor(() -> new File(saved, "fresh.jpg").length() == 9 && new File(saved, "fresh.mp4").length() == 9));
            watcher.destroy();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
