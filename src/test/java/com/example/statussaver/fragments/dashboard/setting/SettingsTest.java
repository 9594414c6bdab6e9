/*
 * Drives the settings screen end to end under Robolectric, the way a user reaches it: stored flags
 * skip the first-run screens, the dashboard's popup opens settings, and rows are found in the
 * RecyclerView by their title, then tapped or pressed. Static helpers reset the app state that
 * lives in statics and survives between tests: the click-guard timestamps and the saved-status
 * list. Two content providers serve the document tree and MediaStore from the emulated external
 * storage, so the private save copies real files. Results are read back through shadows (started
 * activities and services, dialogs, toasts, logs) and through the preference values the app wrote.
 */
package com.example.statussaver.fragments.dashboard.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PremiumDialog;
import app.media.files.InstallHelper;
import app.saver.StatusPaths;

import com.altevel.delta.status.saver.R;
import com.example.MyApplication;
import com.example.statussaver.activities.MainActivity;
import com.example.statussaver.fragments.dashboard.directChat.DirectChatFragment;
import com.example.statussaver.fragments.dashboard.feedback.FeedbackFragment;
import com.example.statussaver.fragments.dashboard.historyCheck.SevenDayOlderFragment;
import com.example.statussaver.fragments.dashboard.languages.LanguagesFragment;
import com.example.statussaver.fragments.dashboard.recover_chat.AlroNexActivity;
import com.example.statussaver.fragments.dashboard.statusHistory.StatusFragment;
import com.example.statussaver.fragments.dashboard.suggestions.SuggestionFragment;
import com.example.statussaver.fragments.dashboard.textRepeaters.VelnoVoFragment;
import com.example.statussaver.service.NewNotificationService;

import helpers.PremiumChecker;

import utils.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, opened as a returning user does: the dashboard's popup, then its rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // The same preferences file the app keeps its choices in; the assertions on keys such as
        // statusHistory and autoStatusNotification read it back from here.
        return app().getSharedPreferences("statusSaver", Context.MODE_PRIVATE);
    }

    /** A returning user (privacy, language and permission screens done) reaches the dashboard. */
    public static MainActivity openDashboard() {
        // Both timestamps are reset before the activity is built. A missing field fails the test
        // with an AssertionError instead of leaving a stale guard that would swallow the first
        // tap.
        try {
            // The app's one-second click guards are statics: they outlive a test, the clock does not.
            for (Field lastClick : new Field[]{AppUtils.class.getDeclaredField("lastClickTime"),
                    Class.forName("utils.OnAppClickKt").getDeclaredField("lastAppClickTime")}) {
                lastClick.setAccessible(true);
                // The fields are static, so the receiver is null; zero puts the last click far in
                // the past.
                lastClick.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // commit returns only after the write, so the three flags are in place when the activity
        // reads them during setup.
        prefs().edit().putBoolean("privacyFragment", true).putBoolean("languageFragment", true)
                .putBoolean("permissionFragment", true).commit();
        // setup runs the activity through create, start, resume and visible before the start view
        // is tapped.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(activity.findViewById(R.id.progressBarStart));
        // Ten seconds of main-looper time also runs work posted with longer delays than the two
        // seconds idle() covers.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return activity;
    }

    /** The dashboard's menu icon shows its popup; item is one of the popup's entries. */
    static void popup(MainActivity activity, int item) {
        tap(activity.findViewById(R.id.iconOptionMenu));
        // The entry is looked up inside the most recent popup window, so the tap on the menu icon
        // must come first; tap() then idles so the window exists.
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(item));
    }

    public static MainActivity openSettings() {
        MainActivity activity = openDashboard();
        popup(activity, R.id.materialTextView);
        return activity;
    }

    public static void idle() {
        // Two seconds is longer than the app's one-second click guard, which is why tap() and
        // press() always end with it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** A tap; the wait after it lets the next tap through the app's one-second click guard. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The settings row titled with the given string, scrolled into view; null when there is none. */
    public static View row(MainActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // RecyclerView binds only the holders near the screen, so each position is scrolled to and
        // laid out before its holder is looked up.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Running the main looper lets the scroll's layout pass bind the holder; without it
            // findViewHolderForAdapterPosition can return null.
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder.itemView.findViewById(R.id.txtAutoStatus);
            // Rows without a txtAutoStatus view, such as headers or cards, are skipped.
            // contentEquals compares against any CharSequence, so styled text still matches. The
            // first matching row wins.
            if (text != null && title.contentEquals(text.getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    public static void tapRow(MainActivity activity, int title) {
        tap(row(activity, activity.getString(title)));
    }

    /** A switch pressed by a finger (the app ignores changes it makes itself). */
    static void press(MainActivity activity, int title) {
        CompoundButton toggle = row(activity, activity.getString(title)).findViewById(R.id.switchNotification);
        // The pressed state is set only around the click, so the listener sees this change as a
        // user's. Afterwards, changes the app makes to the switch are again ignored.
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        idle();
    }

    static Fragment shown(MainActivity activity) {
        // Null when no sub-screen sits in the container, which is how tests confirm that back
        // returned to the settings list.
        return activity.getSupportFragmentManager().findFragmentById(R.id.setting_container);
    }

    /** The next activity the app started, past the permission prompts the dashboard raises. */
    public static Intent started(MainActivity activity) {
        Intent next;
        do {
            // getNextStartedActivity removes the intent it returns, so each call sees only
            // activities started after the previous call; it returns null once the queue is empty.
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** An internet connection, as a device online reports it (the settings screen asks for one). */
    static void online() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Adds the internet capability to the active network's own capabilities, which is what the
        // app checks before it follows a link.
        shadowOf(manager.getNetworkCapabilities(manager.getActiveNetwork())).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void offline() {
        // With no active network info, the app finds no connection and shows its no-connection
        // toast instead of starting anything.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void historyLengthChosenIsStoredAndShownOnTheRowAfterReturning() {
        MainActivity activity = openSettings();
        tapRow(activity, R.string.status_history);
        assertTrue(shown(activity) instanceof StatusFragment);
        // Seven days is checked before any choice is made, so the later assertions show that the
        // choice moved, not merely that a box was set.
        assertTrue(((CompoundButton) activity.findViewById(R.id.radioBtnSeven)).isChecked());

        tap(activity.findViewById(R.id.viewOneMonth));
        assertEquals(activity.getString(R.string.applied_changes), ShadowToast.getTextOfLatestToast());
        // The choice is stored as the string "oneMonth" under statusHistory, which the reopened
        // settings list then shows as the row's label.
        assertEquals("oneMonth", prefs().getString("statusHistory", null));
        assertTrue(((CompoundButton) activity.findViewById(R.id.radioBtnOneMonth)).isChecked());
        assertFalse(((CompoundButton) activity.findViewById(R.id.radioBtnSeven)).isChecked());

        tap(activity.findViewById(R.id.icBackArrow));
        assertNull(shown(activity));
        // The row's label is made with the screen: it shows the new length when settings reopen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        popup(activity, R.id.materialTextView);
        assertTrue(row(activity, activity.getString(R.string.one_month)) != null);
    }

    @Test
    public void switchesAskForStorageThenStoreTheirChoiceAndRunTheService() {
        MainActivity activity = openSettings();
        // Without storage access a switch only asks for it.
        press(activity, R.string.auto_save_status);
        // The request holds exactly the array InstallHelper.permissions() returns, and the switch
        // stores nothing until those permissions are granted.
        assertArrayEquals(InstallHelper.permissions(), shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(prefs().getBoolean("autoStatusSave", false));

        shadowOf(app()).grantPermissions(InstallHelper.permissions());
        press(activity, R.string.auto_status_notification);
        assertTrue(prefs().getBoolean("autoStatusNotification", false));
        // getNextStartedService removes what it returns, so the later check for a stopped service
        // is not confused by this start.
        assertEquals(NewNotificationService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());

        // Turning it off asks first: "No" keeps it on, "Yes" turns it off and stops the service.
        press(activity, R.string.auto_status_notification);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo));
        // After "No" both the switch and the stored flag stay on. Both are checked because the
        // dialog could reset one without the other.
        assertTrue(((CompoundButton) row(activity, activity.getString(R.string.auto_status_notification)).findViewById(R.id.switchNotification)).isChecked());
        assertTrue(prefs().getBoolean("autoStatusNotification", false));
        press(activity, R.string.auto_status_notification);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        assertFalse(prefs().getBoolean("autoStatusNotification", false));
        assertEquals(NewNotificationService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }

    /** Plays the system's external-storage documents provider over the files of external storage. */
    public static class DocumentsProvider extends ContentProvider {
        static File file(String documentId) {
            // Everything up to the first ':' is dropped, so "primary:Android/media" maps to
            // Android/media under external storage. An id with no ':' gives indexOf -1, plus one
            // is 0, and the whole id is used.
            return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            String id = DocumentsContract.getDocumentId(uri);
            MatrixCursor cursor = new MatrixCursor(columns);
            // A children query lists the directory; any other query returns one row for the
            // document itself, with childId equal to id.
            String[] names = uri.getPath().endsWith("/children") ? file(id).list() : new String[]{""};
            // list() gives null for a missing path or a plain file, and that yields an empty
            // cursor, not an exception.
            for (String name : names == null ? new String[0] : names) {
                String childId = name.isEmpty() ? id : id + "/" + name;
                File child = file(childId);
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // Only the id, name, size and MIME columns get values; every non-directory is
                    // reported as image/jpeg, and any other requested column is null.
                    row[i] = columns[i].equals(Document.COLUMN_DOCUMENT_ID) ? childId
                            : columns[i].equals(Document.COLUMN_DISPLAY_NAME) ? child.getName()
                            : columns[i].equals(Document.COLUMN_SIZE) ? child.length()
                            : columns[i].equals(Document.COLUMN_MIME_TYPE) ? (child.isDirectory() ? Document.MIME_TYPE_DIR : "image/jpeg") : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Reads go to the file the id maps to, read-only. A missing file throws
            // FileNotFoundException from open.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Returning true marks the provider as loaded; the write methods do nothing, since only
         * queries and reads reach this provider.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The storage root the app's save folder was made under: the app fixes it once per process (a
     * static), while each test gets a new external storage.
     */
    static File savedRoot() {
        // Four parents up from waStatusDir matches the four folders of the saved path the copy
        // test writes under this root.
        return StatusPaths.waStatusDir.getParentFile().getParentFile().getParentFile().getParentFile();
    }

    /** Plays MediaStore: a new download is a file at its relative path under external storage. */
    public static class MediaProvider extends DocumentsProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Relative path and name become one encoded path segment. For example, "Download/A"
            // and "new.jpg" are appended as "Download%2FA%2Fnew.jpg", and openFile's
            // getLastPathSegment decodes them back to "Download/A/new.jpg".
            return Uri.withAppendedPath(uri, Uri.encode(values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Files are resolved under savedRoot(), not this test's external storage, because that
            // is where the app's existing-file check and the test's assertions look.
            File file = new File(savedRoot(), uri.getLastPathSegment());
            file.getParentFile().mkdirs();
            // parseMode follows the caller's mode, so the copy's write mode opens the file for
            // writing, unlike the read-only parent.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** Waits (in real time: the copy runs on a background thread) until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 passes of 100 ms, about 30 seconds. Each pass also runs the main looper, so
        // callbacks posted by the background copy, such as dismissing the dialog, take effect.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the loop, so a timeout fails the test instead of letting it
        // continue.
        assertTrue(condition.getAsBoolean());
    }

    static File write(File root, String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // The files are zero-filled, so length() returns exactly size; the copy test compares
        // sizes such as 4096 to tell copies apart.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    @Test
    public void privateSaveCopiesTheStatusesToDownloadsBehindAWaitDialog() throws IOException, InterruptedException {
        // What the first run left: the media permissions and the Android/media folder granted.
        shadowOf(app()).grantPermissions(InstallHelper.permissions());
        // The persisted grant on the media tree and both providers must be in place before
        // settings open, because the listing starts as the screen opens.
        app().getContentResolver().takePersistableUriPermission(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Robolectric.setupContentProvider(DocumentsProvider.class, "com.android.externalstorage.documents");
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        String statuses = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses/";
        String saved = "Download/All Status Saver Pro/Saved Status/WStatus/";
        File storage = Environment.getExternalStorageDirectory();
        write(storage, statuses + "new.jpg", 4096);
        write(storage, statuses + "tiny.jpg", 100);
        write(storage, statuses + "kept.jpg", 2048);
        // The copy already in the save folder is 10 bytes, unlike its 2048-byte source, so a file
        // that was overwritten would show a different length.
        File kept = write(savedRoot(), saved + "kept.jpg", 10);

        // Settings list the statuses in the background as they open (into a static list, which a
        // new process starts empty).
        StatusPaths.savedStatuses.clear();
        MainActivity activity = openSettings();
        // Of the three statuses, the 4096- and 2048-byte ones are listed and the 100-byte one is
        // not, which gives a size of two.
        waitFor(() -> StatusPaths.savedStatuses.size() == 2);
        press(activity, R.string.private_save_status);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog);
        // The wait dialog closes when the background copy ends, so this wait also waits for the
        // copy.
        waitFor(() -> !wait.isShowing());
        assertTrue(prefs().getBoolean("privateStatusSave", false));
        // Images under 1 KB are no statuses, and one saved before is left as it is.
        assertEquals(4096, new File(savedRoot(), saved + "new.jpg").length());
        assertFalse(new File(savedRoot(), saved + "tiny.jpg").exists());
        assertEquals(10, kept.length());
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity activity = openSettings();
        // rows and screens are parallel arrays: the title at index i must open the fragment class
        // at the same index.
        int[] rows = {R.string.languages, R.string.seven_days, R.string.text_repeaters, R.string.suggestions, R.string.feedback, R.string.direct_messages};
        Class<?>[] screens = {LanguagesFragment.class, SevenDayOlderFragment.class, VelnoVoFragment.class, SuggestionFragment.class, FeedbackFragment.class, DirectChatFragment.class};
        for (int i = 0; i < rows.length; i++) {
            tapRow(activity, rows[i]);
            assertEquals(screens[i], shown(activity).getClass());
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertNull(shown(activity));
            // After each back press the settings container is visible again, so the next row can
            // be found and tapped.
            assertTrue(activity.findViewById(R.id.setting_container).isShown());
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The final back press leaves settings, and the fragment back stack ends empty.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void recoverChatShareAndLinksSendTheirIntents() {
        MainActivity activity = openSettings();
        tapRow(activity, R.string.recover_chat);
        // Recover chat starts its activity directly, with no chooser around it.
        assertEquals(AlroNexActivity.class.getName(), started(activity).getComponent().getClassName());

        tapRow(activity, R.string.share_app);
        // The share row starts a wrapper intent; the send intent itself is carried in its
        // EXTRA_INTENT extra.
        Intent share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends in this app's store id, so it points at whatever package is
        // installed.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));

        tapRow(activity, R.string.more_apps_ad);
        assertEquals(activity.getString(R.string.more_app_link), started(activity).getDataString());
        tapRow(activity, R.string.privacy_policy);
        assertEquals(activity.getString(R.string.privacy_policy_link), started(activity).getDataString());
        // The consent stand-in requires no privacy options, so that row is not offered.
        assertNull(row(activity, "Privacy Setting"));
        // The top card and its button search the store for WhatsTool, as the card says.
        online();
        View card = activity.findViewById(R.id.whatsTool);
        assertEquals(Arrays.asList("WhatsTool", activity.getString(R.string.whatstool_search),
                activity.getString(R.string.needs_internet), activity.getString(R.string.open_google_play)), shownTexts(card));
        // Both the whole card and its inner cardView1 start the same search URI.
        tap(card);
        assertEquals("market://search?q=WhatsTool", started(activity).getDataString());
        tap(card.findViewById(R.id.cardView1));
        assertEquals("market://search?q=WhatsTool", started(activity).getDataString());

        offline();
        tapRow(activity, R.string.privacy_policy);
        // Offline, the privacy row starts nothing and shows only the no-connection toast.
        assertNull(started(activity));
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    /** The texts a user sees under view, in layout order. */
    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible ends the walk there, so its children are left out even when
        // they are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // The walk is depth-first: a view's own text comes before its children's, which gives the
        // layout order the expected lists follow.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static void rate(MainActivity activity, float stars) {
        tapRow(activity, R.string.rate_us);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        tap(dialog.findViewById(R.id.btnSubmit));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateUsLeadsLowRatingsToFeedbackAndHighOnesToTheStore() {
        MainActivity activity = openSettings();
        // Two stars open the feedback screen inside settings; back returns to the list before the
        // next rating.
        rate(activity, 2f);
        assertTrue(shown(activity) instanceof FeedbackFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();

        rate(activity, 5f);
        assertEquals("market://details?id=" + activity.getPackageName(), started(activity).getDataString());

        offline();
        // Four stars go the store way, and offline that ends in the no-connection toast with
        // nothing started.
        rate(activity, 4f);
        assertNull(started(activity));
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingPremiumEndsUnpaidWithTheAdsStillOn() {
        MainActivity activity = openDashboard();
        popup(activity, R.id.materialTextView2);
        PremiumDialog dialog = (PremiumDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's picker holds exactly one product once it is shown.
        assertEquals(1, dialog.mediaPicker.productDetails.size());
        // One in-app product whose purchase takes the ads away: the dialog promises nothing else.
        assertEquals(Arrays.asList(activity.getString(R.string.go_premium), activity.getString(R.string.premium_no_ads),
                activity.getString(R.string.buy_now), activity.getString(R.string.maybe_later)),
                shownTexts(dialog.getWindow().getDecorView().findViewById(android.R.id.content)));

        tap(dialog.findViewById(R.id.btnBuy));
        // The billing flow was launched, and the test then expects the exact purchase-update log
        // line recorded under the same tag.
        assertTrue(ShadowLog.getLogsForTag("billingInApp").stream().anyMatch(log -> log.msg.startsWith("launchBillingFlow")));
        assertTrue(ShadowLog.getLogsForTag("billingInApp").stream().anyMatch(log -> log.msg.equals("onPurchasesUpdated 1 null")));
        // After that flow, the app stores no premium state: neither the checker nor the
        // application's static flag reports premium.
        assertFalse(new PremiumChecker(activity, 0).isPremium());
        assertFalse(MyApplication.isPremium);
        // The popup still offers premium, as it does to every unpaid user.
        dialog.dismiss();
        // The popup is rebuilt from scratch, and it still holds the premium entry for a user who
        // has not paid.
        tap(activity.findViewById(R.id.iconOptionMenu));
        assertTrue(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.materialTextView2) != null);
    }
}
