/*
 * Tests the Saved tab as a returning user reaches it through the dashboard, over three saved
 * files: an image, a video and an audio. The nested Media provider takes the place of the system
 * media store: it answers the tab's queries from a static file list, filtered by kind and folder,
 * and answers delete requests with a PendingIntent whose intent carries the items. setUp writes
 * the files and resets process-wide statics that earlier tests leave behind. The helpers then open
 * a dashboard page, wait for the tab's background scan, and tap around its time-based tap guards.
 * Each test goes from the list to previews, sharing, reposting, playback or the two delete paths.
 */
package com.example.statussaver.fragments.dashboard.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;
import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.DexterActivity;

import app.saved.actions.SavedDataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The Saved tab, reached as a returning user through the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SavedTabTest {
    /** The system's media store: a row for each file of the test, by kind; its delete request. */
    public static class Media extends ContentProvider {
        /**
         * Static, so it outlives a test; setUp clears and refills it. A file's media id is its
         * index plus one.
         */
        static final List<File> files = new ArrayList<>();

        static File file(Uri uri) {
            // The last path segment is the media id, so id 2 gives index 1, which is b.mp4.
            return files.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
        }

        static String kind(String name) {
            // Maps each extension to the kind segment of a media-store URI; any other extension
            // counts as an image.
            return name.endsWith(".mp4") ? "video" : name.endsWith(".opus") ? "audio" : "images";
        }

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // addRow fills by position, so the projection must have exactly four columns in this
            // order: path, name, id and parent folder name.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                // Segment 1 of a media-store URI is the kind (external/images/media gives
                // "images"). The first selection argument is treated as a LIKE pattern, and with
                // the "%" removed it becomes a path prefix. Deleted files drop out here, which is
                // how the delete tests see them go.
                if (f.exists() && kind(f.getName()).equals(uri.getPathSegments().get(1))
                        && f.getPath().startsWith(args[0].replace("%", ""))) {
                    cursor.addRow(new Object[]{f.getPath(), f.getName(), i + 1, f.getParentFile().getName()});
                }
            }
            return cursor;
        }

        /** MediaStore.createDeleteRequest: the system's confirmation screen, carrying the items (a new one per request). */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            // The custom action is what started() looks for to pick out the confirmation screen.
            Intent confirm = new Intent("test.media.CONFIRM_DELETE");
            confirm.setClipData((ClipData) extras.getParcelable("clip_data"));
            Bundle result = new Bundle();
            // FLAG_CANCEL_CURRENT makes each request's PendingIntent carry its own clip data
            // rather than the first request's.
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT));
            return result;
        }

        /**
         * The rest of the provider contract is unused by the tab and does nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    Application app;
    File folder;
    File image;
    File video;
    File audio;
    MainActivity activity;

    @Before
    public void returningUserWithThreeSavedFiles() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Marks the onboarding pages as seen so startup goes straight to the start screen; commit
        // writes the change synchronously.
        app.getSharedPreferences("statusSaver", 0).edit().putBoolean("privacyFragment", true)
                .putBoolean("languageFragment", true).putBoolean("permissionFragment", true).commit();
        // A new process: the tap guards' last-tap times (statics) start at zero, whatever the clock
        // reached in an earlier test.
        helpers.AppUtils.lastClickTime = 0;
        // The second class's field is set by reflection; both guards must start at zero, or a tap
        // could be dropped.
        ReflectionHelpers.setStaticField(utils.AppUtils.class, "lastClickTime", 0L);
        // Shared storage as on a device: Download lies in it. FileProvider keeps the roots of an
        // earlier test's storage; this test's is a new folder.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The folder sits under Download of the storage root set above, and that is where the
        // provider URIs in the share tests point.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "All Status Saver Pro/Saved Status/WStatus");
        folder.mkdirs();
        image = write("a.jpg");
        video = write("b.mp4");
        audio = write("c.opus");
        // Both steps are needed: the list is static, and the registered provider reads it.
        Media.files.clear();
        Media.files.addAll(Arrays.asList(image, video, audio));
        // Registered under the media store's authority, so the app's MediaStore queries and calls
        // reach Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    File write(String name) throws IOException {
        // Creates or overwrites a 64-byte file in the fixture folder; the name's extension decides
        // its kind.
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        return file;
    }

    void grantStorage() {
        // The three per-kind media permissions; without them the tab shows its permission panel.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
    }

    void openDashboardTab(int page) {
        // Runs the same startup as RecoverChatTest.openSettingsRow: the start screen, its click,
        // and ten seconds for the dashboard to appear.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(page).select();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    SavedFragment openSavedTab() {
        openDashboardTab(4);
        // The activity's primary navigation fragment is the navigation host, and inside it the
        // primary one is the dashboard.
        DashBoardFragment dashboard = (DashBoardFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        SavedFragment tab = (SavedFragment) dashboard.getFragments().get(4);
        settle(tab);
        return tab;
    }

    /** Waits for the tab's scan (it runs on the IO dispatcher) and runs what it posts back. */
    static void settle(SavedFragment tab) {
        // job is null if no scan has started. Once it completes, the idle runs the list update the
        // scan posted to the main thread.
        waitFor(() -> tab.job == null || tab.job.isCompleted());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static void waitFor(BooleanSupplier condition) {
        // Up to 250 rounds of 20 ms looper time plus 20 ms of real sleep, about five seconds in
        // all. It does not fail on timeout, so the caller's next assertion reports it.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static List<String> names(SavedFragment tab) {
        List<String> names = new ArrayList<>();
        for (SavedDataModel item : tab.savedItems) {
            // Names come out in the tab's own list order.
            names.add(new File(item.filePath).getName());
        }
        return names;
    }

    /** Taps a filter (the tab drops taps within half a second, of the real clock, of the last). */
    List<String> show(SavedFragment tab, int filter) throws InterruptedException {
        // The filter guard measures real time, so idling the looper does not get past it; a real
        // sleep does.
        Thread.sleep(500);
        tab.requireView().findViewById(filter).performClick();
        settle(tab);
        return names(tab);
    }

    @Test
    public void eachFilterListsItsSavedFiles() throws Exception {
        grantStorage();
        SavedFragment tab = openSavedTab();
        // All three files show, in the fixture's order.
        assertEquals(Arrays.asList("a.jpg", "b.mp4", "c.opus"), names(tab));
        RecyclerView list = tab.requireView().findViewById(R.id.savedImagesRecyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.permissionLayout).getVisibility());
        assertEquals(Arrays.asList("a.jpg"), show(tab, R.id.layoutImages));
        assertEquals(Arrays.asList("b.mp4"), show(tab, R.id.layoutVideosSaved));
        assertEquals(Arrays.asList("c.opus"), show(tab, R.id.layoutAudioSaved));
        assertEquals(Arrays.asList("a.jpg", "b.mp4", "c.opus"), show(tab, R.id.layoutAll));
    }

    View row(SavedFragment tab, int position) {
        RecyclerView list = tab.requireView().findViewById(R.id.savedImagesRecyclerView);
        // Returns null, and so throws, if the position is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap on a button that drops taps within a second (of the clock the looper keeps) of the last. */
    static void tap(View view) {
        // Moves the looper's clock past the one-second guard before the tap, then runs what the
        // tap posted.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    Intent started(String action) {
        // Drains the queue of started activities up to the first match. Intents skipped on the way
        // are consumed, and null comes back if none matches.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void withoutStorageAccessThePanelShowsAndItsButtonAsks() {
        SavedFragment tab = openSavedTab();
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.permissionLayout).getVisibility());
        assertEquals(app.getString(R.string.saved_permission_needed),
                ((TextView) tab.requireView().findViewById(R.id.txtWhatsAppNotInstalled)).getText().toString());
        // Without the permission the scan fills nothing.
        assertTrue(tab.savedItems.isEmpty());

        tab.requireView().findViewById(R.id.btnAllowPermission).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // The button may start other activities first; the loop skips them until the permission
        // activity appears.
        while (ask.getComponent() == null || !DexterActivity.class.getName().equals(ask.getComponent().getClassName())) {
            ask = shadowOf(activity).getNextStartedActivity();
        }
        // The system's part: the request screen asks for the three media permissions; the user allows.
        DexterActivity request = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        String[] permissions = shadowOf(request).getLastRequestedPermission().requestedPermissions;
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO)), new HashSet<>(Arrays.asList(permissions)));
        grantStorage();
        // Result 0 is PERMISSION_GRANTED, given once for each of the three permissions.
        request.onRequestPermissionsResult(shadowOf(request).getLastRequestedPermission().requestCode, permissions,
                new int[]{0, 0, 0});
        // The grant starts a new scan; the list filling up shows it ran.
        waitFor(() -> tab.savedItems.size() == 3);
        settle(tab);
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.permissionLayout).getVisibility());
        assertEquals(Arrays.asList("a.jpg", "b.mp4", "c.opus"), names(tab));
    }

    @Test
    public void theImagePreviewSharesRepostsAndOpensTheEditor() {
        grantStorage();
        SavedFragment tab = openSavedTab();
        row(tab, 0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog preview = tab.previewDialog;
        assertTrue(preview.isShowing());
        // The preview opens on the tapped row's position.
        assertEquals(0, ((ViewPager2) preview.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.editImage).getVisibility());

        // tap is used because the share and repost buttons guard on the looper's clock.
        tap(preview.findViewById(R.id.iconShare));
        Intent share = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(shared.getPath().endsWith("/a.jpg"));

        tap(preview.findViewById(R.id.tvRepost));
        // Repost first shows a dialog offering the target apps.
        assertTrue(tab.progressDialog.isShowing());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // The target app is installed only now, after the dialog is up but before its first option
        // is clicked.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        ((ViewGroup) ((ViewGroup) tab.progressDialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        Intent repost = started(Intent.ACTION_SEND);
        assertEquals("com.whatsapp", repost.getPackage());
        // A content URI from the app's FileProvider: "external" is the storage-root entry, and the
        // spaces are percent-encoded.
        assertEquals(Uri.parse("content://com.altevel.delta.status.saver.provider/external/Download/All%20Status%20Saver%20Pro/Saved%20Status/WStatus/a.jpg"),
                repost.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/jpeg", repost.getType());
        // The target gets read access to that URI through this flag.
        assertTrue((repost.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertFalse(tab.progressDialog.isShowing());

        preview.findViewById(R.id.editImage).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment editor = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(editor instanceof EditingFragment);
        // The editor gets the file URI as a string, plus the file's name.
        assertEquals(Uri.fromFile(image).toString(), editor.requireArguments().getString("imageToEdit"));
        assertEquals("a.jpg", editor.requireArguments().getString("nameFile"));
        assertFalse(preview.isShowing());
    }

    /** The shorts page (dashboard page 0) shows the shorts saved in the same folder. */
    @Test
    public void aSavedShortIsSharedFromTheShortsPageAsTheAppsContentUri() throws IOException {
        grantStorage();
        // The short is written to the same folder as the other saved files.
        write("clip_short.mp4");
        openDashboardTab(0);
        // The system's part: the network state the page listens for.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity.findViewById(R.id.shareShort));
        Intent share = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://com.altevel.delta.status.saver.provider/external/Download/All%20Status%20Saver%20Pro/Saved%20Status/WStatus/clip_short.mp4"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/mp4", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aVideoPlaysInThePlayerAndAnAudioInItsDialog() {
        grantStorage();
        // Every source reports a 60-second duration and no preparation delay, so players get
        // prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        SavedFragment tab = openSavedTab();
        row(tab, 1).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewPager2 pager = tab.previewDialog.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // Only images get the edit button.
        assertEquals(View.GONE, tab.previewDialog.findViewById(R.id.editImage).getVisibility());
        // The pager's first child is the RecyclerView holding its pages.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.previewImage).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(tab.dialogFragment.getDialog().isShowing());
        assertEquals(Uri.fromFile(video).toString(), tab.dialogFragment.videoUri);
        // The video dialog opens on the file's URI and starts playing.
        assertTrue(tab.dialogFragment.player.getPlayWhenReady());
        tab.dialogFragment.dismiss();
        // Both dialogs are closed so the audio row's dialog is the latest one.
        tab.previewDialog.cancel();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        row(tab, 2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog player = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(player.isShowing());
        assertEquals("c.opus", ((TextView) player.findViewById(R.id.audioTitle)).getText().toString());
        // The tab's MediaPlayer is given the audio file's URI.
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(audio)), shadowOf(tab.mediaPlayer).getDataSource());
        // It plays once prepared; the play button pauses it.
        assertTrue(tab.mediaPlayer.isPlaying());
        player.findViewById(R.id.playButton).performClick();
        assertFalse(tab.mediaPlayer.isPlaying());
    }

    /** Taps the first row's delete; the user allows, and the system deletes the file and answers OK. */
    void allowDeletingTheFirstRow(SavedFragment tab) {
        // DownloadLay is the row's delete button here.
        row(tab, 0).findViewById(R.id.DownloadLay).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent confirm = started("test.media.CONFIRM_DELETE");
        // Deleting the real file is the system's part: afterwards Media.query no longer returns
        // it.
        assertTrue(Media.file(confirm.getClipData().getItemAt(0).getUri()).delete());
        shadowOf(activity).receiveResult(confirm, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void deleteGoesThroughTheSystemsRequestAndFollowsItsAnswer() throws Exception {
        grantStorage();
        SavedFragment tab = openSavedTab();
        row(tab, 0).findViewById(R.id.DownloadLay).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The system's confirmation screen, for the image's media item; the user declines.
        Intent confirm = started("test.media.CONFIRM_DELETE");
        // The request carries the first row's media item, which resolves to the image.
        assertEquals(image, Media.file(confirm.getClipData().getItemAt(0).getUri()));
        shadowOf(activity).receiveResult(confirm, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Declining leaves the list as it was.
        assertEquals(Arrays.asList("a.jpg", "b.mp4", "c.opus"), names(tab));

        // Asked again, the user allows: the system deletes the file and answers OK.
        allowDeletingTheFirstRow(tab);
        // Allowing removes the row from the list and from the adapter.
        assertEquals(Arrays.asList("b.mp4", "c.opus"), names(tab));
        RecyclerView list = tab.requireView().findViewById(R.id.savedImagesRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // The only video goes: the list is hidden; back on All, it shows the audio that is left.
        assertEquals(Arrays.asList("b.mp4"), show(tab, R.id.layoutVideosSaved));
        allowDeletingTheFirstRow(tab);
        // Deleting the last row of a filter hides the list.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(Arrays.asList("c.opus"), show(tab, R.id.layoutAll));
        // Back on All, the list shows again with the one file left.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void belowApi30DeleteAsksInTheAppsDialogAndDeletesTheFile() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, changed by reflection; the finally block restores it,
        // or every later test would see API 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            // Below API 30 the tab asks for the legacy storage permissions.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            SavedFragment tab = openSavedTab();
            assertEquals(3, tab.savedItems.size());
            // Looked up by name, since the position of a.jpg is not fixed on this path.
            int at = names(tab).indexOf("a.jpg");
            row(tab, at).findViewById(R.id.DownloadLay).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(tab.dialog.isShowing());
            // "No" closes the app's own dialog and keeps both the file and the row.
            tab.dialog.binding.noButton.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(tab.dialog.isShowing());
            assertTrue(image.exists());
            assertEquals(3, tab.savedItems.size());

            row(tab, at).findViewById(R.id.DownloadLay).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // "Yes" deletes the file directly, with no system request in between.
            tab.dialog.binding.yesButton.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(image.exists());
            assertFalse(names(tab).contains("a.jpg"));
            assertEquals(2, tab.savedItems.size());

            // The only video goes: the list is hidden; back on All, it shows the audio that is left.
            assertEquals(Arrays.asList("b.mp4"), show(tab, R.id.layoutVideosSaved));
            // Under the video filter, row 0 is the only video.
            row(tab, 0).findViewById(R.id.DownloadLay).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            tab.dialog.binding.yesButton.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            RecyclerView list = tab.requireView().findViewById(R.id.savedImagesRecyclerView);
            assertEquals(View.GONE, list.getVisibility());
            assertEquals(Arrays.asList("c.opus"), show(tab, R.id.layoutAll));
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
