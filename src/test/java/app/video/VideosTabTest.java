/*
 * Drives the whole app under Robolectric, from splash through dashboard to the Videos tab, over a
 * fake external-storage documents provider that serves real files from emulated storage. setUp
 * writes three status files with distinct sizes and modification times, registers the provider,
 * and grants the runtime permissions. Each test then chooses whether the com.whatsapp package is
 * installed and whether the tree grant exists, calls openVideosTab, and drives views by clicks.
 * Since loads run on IO threads, idle() alternates real sleeps with main-looper runs. The byte
 * sizes show which file a save copied, and the timestamps fix the newest-first order.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.UriPermission;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ImagesBindingBase;
import app.dialog.MusicPreviewDialog;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;
import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.DashboardTest;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * The Videos tab, reached as a returning user from the dashboard, over WhatsApp's .Statuses folder
 * holding two videos and an image.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosTabTest {
    /**
     * The authority the app resolves for the system's external-storage documents; setUp binds
     * StorageProvider to it.
     */
    static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Tree URI for "primary:Android/media" in encoded form; grantFolder persists it, and
     * StorageProvider.file accepts any URI that starts with it.
     */
    static final String TREE = "content://" + AUTHORITY + "/tree/primary%3AAndroid%2Fmedia";

    /**
     * Plays the system's external-storage documents provider over the emulated external storage:
     * documents "primary:<path>", readable only under a persisted tree grant. (A plain provider:
     * Robolectric's resolver calls the query form that DocumentsProvider refuses.)
     */
    public static class StorageProvider extends ContentProvider {
        /**
         * Maps a document URI to its file, but only when some persisted grant's URI string is a
         * prefix of it. Otherwise it throws SecurityException, so the no-grant test sees a refused
         * read. substring(8) drops the 8-character "primary:" prefix, so "primary:Android/media"
         * resolves to Android/media under the external storage directory.
         */
        File file(Uri uri) {
            boolean granted = false;
            // OR-accumulates over all persisted grants, so one matching prefix is enough; with no
            // grants the loop never runs and access is refused.
            for (UriPermission permission : getContext().getContentResolver().getPersistedUriPermissions()) {
                granted |= uri.toString().startsWith(permission.getUri().toString());
            }
            if (!granted) {
                throw new SecurityException("No grant for " + uri);
            }
            return new File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substring(8));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            File file = file(uri);
            // A URI ending in "children" lists the folder's entries; any other URI describes just
            // the one document. listFiles is null for a missing folder, which would throw in the
            // loop below.
            File[] files = "children".equals(uri.getLastPathSegment()) ? file.listFiles() : new File[]{file};
            // With no projection, falls back to the five columns this provider fills. With a
            // caller projection, row.add by column name skips columns the cursor lacks.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{Document.COLUMN_DOCUMENT_ID,
                    Document.COLUMN_DISPLAY_NAME, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_MIME_TYPE});
            for (File each : files) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                // Rebuilds the document ID as "primary:" plus the path relative to external
                // storage; the +1 skips the separator after the root path. This is the inverse of
                // file(uri).
                row.add(Document.COLUMN_DOCUMENT_ID, "primary:" + each.getPath().substring(Environment.getExternalStorageDirectory().getPath().length() + 1));
                row.add(Document.COLUMN_DISPLAY_NAME, each.getName());
                row.add(Document.COLUMN_SIZE, each.length());
                row.add(Document.COLUMN_LAST_MODIFIED, each.lastModified());
                row.add(Document.COLUMN_MIME_TYPE, getType(Uri.fromFile(each)));
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Classifies by suffix: "mp4" gives video/mp4, "jpg" gives image/jpeg, and anything
            // else is reported as a directory. That covers the .Statuses folder and its parents.
            return uri.toString().endsWith("mp4") ? "video/mp4" : uri.toString().endsWith("jpg") ? "image/jpeg" : Document.MIME_TYPE_DIR;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The state below is rebuilt per test by setUp and openVideosTab; activity and controller
     * belong to the latest openVideosTab call.
     */
    Application app;
    File statuses;
    File savedFolder;
    MainActivity activity;
    ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app's static click throttles outlive a test in this JVM; Robolectric's clock starts again.
        helpers.AppUtils.lastClickTime = Long.MIN_VALUE / 2;
        // The second throttle field is set by reflection, because this class cannot reach it
        // directly.
        Field lastClick = utils.AppUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Half of Long.MIN_VALUE keeps "now minus it" inside long range, where Long.MIN_VALUE
        // itself would overflow to a negative. Any first click therefore counts as long after the
        // last one.
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        // A returning user: privacy, language and permission screens were passed before.
        app.getSharedPreferences("statusSaver", 0).edit().putBoolean("privacyFragment", true)
                .putBoolean("languageFragment", true).putBoolean("permissionFragment", true).commit();
        // The status folder under Android/media that the tab reads through the tree grant.
        statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        // Where the app copies saved statuses; the tests check copies here by name and byte
        // length.
        savedFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "All Status Saver Pro/Saved Status/WStatus");
        // Sizes 6000/7000/8000 and times 1,000,000/2,000,000/3,000,000 ms let assertions tell the
        // files apart. new.mp4 is the newer video; photo.jpg is newest but is not a video.
        write("old.mp4", 6000, 1_000_000L);
        write("new.mp4", 7000, 2_000_000L);
        write("photo.jpg", 8000, 3_000_000L);

        // The system: the documents provider, the permissions granted, the player's media.
        ComponentName provider = new ComponentName(app, StorageProvider.class);
        // Registers the provider in the package manager under the external-storage authority. The
        // PROVIDER_INTERFACE filter lets it be found as a documents provider.
        ProviderInfo info = shadowOf(app.getPackageManager()).addProviderIfNotPresent(provider);
        info.authority = AUTHORITY;
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(provider, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // Creates the provider instance with that ProviderInfo so the content resolver routes the
        // authority to it.
        Robolectric.buildContentProvider(StorageProvider.class).create(info);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        // Every media source reports a 600,000 ms duration, so the shadow player can prepare and
        // start playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    /**
     * Writes size zero bytes into the status folder and sets the modification time the app sorts
     * by.
     */
    void write(String name, int size, long modified) throws IOException {
        File file = new File(statuses, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // Must come after the write and the stream close, since writing would reset the timestamp.
        file.setLastModified(modified);
    }

    /**
     * Without this call the app sees no com.whatsapp package and shows its install prompt instead
     * of the list.
     */
    void installWhatsApp() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
    }

    void grantFolder() {
        // Persists a read grant on TREE; from then on StorageProvider.file accepts document URIs
        // under it.
        app.getContentResolver().takePersistableUriPermission(Uri.parse(TREE), Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Starts the app, passes the splash to the dashboard and taps the Videos tab. */
    VideosFragment openVideosTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // One second moves past the splash's first delay before its start control is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.progressBarStart).performClick();
        // Ten seconds lets the navigation reach the dashboard as a returning user.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        DashBoardFragment dashboard = (DashBoardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle();
        // Index 2 matches the third tab selected above; the dashboard keeps its tab fragments in
        // that order.
        return (VideosFragment) dashboard.getFragments().get(2);
    }

    /** Lets the loads on the IO threads finish and the main looper run what they post. */
    static void idle() {
        // 30 rounds of 50 ms real sleep (1.5 s in total) give IO threads wall-clock time. Each
        // round advances the main looper one second so posted results and delayed tasks run.
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Converts an interrupt into a test failure rather than ending the wait early.
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    static ImagesBindingBase binding(VideosFragment videos) {
        return (ImagesBindingBase) videos.binding;
    }

    static String fileName(VideosFragment videos, int row) {
        // Reads the model of the given row, in the list's newest-first order.
        return ((VideoDataModel) videos.videoItems.get(row)).fileName;
    }

    Dialog openPreview(VideosFragment videos, int row) {
        // Clicks the row's view at that child index, which matches the row only while all rows are
        // laid out.
        binding(videos).recyclerView.getChildAt(row).performClick();
        idle();
        assertTrue(videos.previewDialog.isShowing());
        return videos.previewDialog;
    }

    @Test
    public void listsTheTwoVideosNewestFirstThePreviewPlaysAndDownloadSavesAndMarksTheRow() {
        installWhatsApp();
        grantFolder();
        VideosFragment videos = openVideosTab();
        RecyclerView list = binding(videos).recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("new.mp4", fileName(videos, 0));
        assertEquals("old.mp4", fileName(videos, 1));

        Dialog preview = openPreview(videos, 0);
        ViewPager2 pager = preview.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        ((ViewGroup) pager.getChildAt(0)).getChildAt(0).findViewById(R.id.previewImage).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(videos.musicPreviewDialog.player.isPlaying());

        preview.findViewById(R.id.linearDownload).performClick();
        idle();
        File saved = new File(savedFolder, "new.mp4");
        // 7000 bytes is new.mp4's size, so the copy is the shown item rather than the other video.
        assertEquals(7000, saved.length());
        assertFalse(videos.dialogAd.isShowing());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        ImageView icon = preview.findViewById(R.id.iconDownload);
        assertEquals(R.drawable.icon_download_done, shadowOf(icon.getBackground()).getCreatedFromResId());
        preview.dismiss();
        idle();
        // The save also reaches the list model after dismissal, and only for row 0; row 1 keeps
        // the plain download icon.
        assertEquals(R.drawable.icon_download_done, ((VideoDataModel) videos.videoItems.get(0)).downloadIconRes);
        assertEquals(R.drawable.bg_item_downloaded, ((VideoDataModel) videos.videoItems.get(0)).downloadBgRes);
        assertEquals(R.drawable.download, ((VideoDataModel) videos.videoItems.get(1)).downloadIconRes);

        // Turning the phone rebuilds the player dialog, which plays the same video again.
        String playing = videos.musicPreviewDialog.videoUri;
        // recreate rebuilds the activity; the dialog fragment is looked up again in the new
        // activity's fragment manager.
        controller.recreate();
        idle();
        MusicPreviewDialog restored = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MusicPreviewDialog) restored = (MusicPreviewDialog) fragment;
        }
        assertEquals(playing, restored.videoUri);
        assertTrue(restored.player.isPlaying());
    }

    @Test
    public void shareAndRepostHandTheShownVideoOn() {
        installWhatsApp();
        grantFolder();
        VideosFragment videos = openVideosTab();
        Dialog preview = openPreview(videos, 1);
        Uri old = ((VideoDataModel) videos.videoItems.get(1)).uri;
        ShadowActivity shadow = shadowOf(activity);

        preview.findViewById(R.id.iconShare).performClick();
        // Share goes through a chooser whose EXTRA_INTENT is the SEND intent carrying the stream
        // and type.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(old, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/mp4", send.getType());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the app's one-second click throttle
        preview.findViewById(R.id.iconRepost).performClick();
        idle();
        Dialog repost = ShadowDialog.getLatestDialog();
        assertTrue(repost.isShowing());
        // The repost dialog's first button, found under its content view, sends to the
        // com.whatsapp package.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) repost.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(0).performClick();
        Intent toWhatsApp = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, toWhatsApp.getAction());
        assertEquals("com.whatsapp", toWhatsApp.getPackage());
        assertEquals(old, toWhatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void refreshListsANewVideoAndTheRowButtonSavesAndMarksItsRow() throws Exception {
        installWhatsApp();
        grantFolder();
        VideosFragment videos = openVideosTab();
        // 4,000,000 ms is newer than every other file, so newest.mp4 becomes row 0 and pushes
        // old.mp4 to row 2.
        write("newest.mp4", 9000, 4_000_000L);
        // Calls the refresh layout's listener by reflection, since a pull gesture cannot be played
        // here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding(videos).refreshLayout)).onRefresh();
        idle();
        assertEquals(3, videos.videoItems.size());
        assertEquals("newest.mp4", fileName(videos, 0));

        RecyclerView list = binding(videos).recyclerView;
        // A status deleted since the refresh cannot be copied, so its row stays unsaved.
        assertTrue(new File(statuses, "newest.mp4").delete());
        // The row's download control copies from the status folder; with the source deleted there
        // is nothing to copy.
        list.getChildAt(0).findViewById(R.id.DownloadLay).performClick();
        idle();
        assertFalse(new File(savedFolder, "newest.mp4").exists());
        list.getChildAt(2).findViewById(R.id.DownloadLay).performClick();
        idle();
        // 6000 bytes identifies old.mp4, the row 2 video after the refresh.
        assertEquals(6000, new File(savedFolder, "old.mp4").length());
        assertEquals(R.drawable.icon_download_done, ((VideoDataModel) videos.videoItems.get(2)).downloadIconRes);
        ImageView rowIcon = list.getChildAt(2).findViewById(R.id.DownloadImage);
        // Both the model and the bound row icon show the done state; row 0 stays unsaved.
        assertEquals(R.drawable.icon_download_done, shadowOf(rowIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.download, ((VideoDataModel) videos.videoItems.get(0)).downloadIconRes);
    }

    @Test
    public void missingWhatsAppShowsTheInstallPromptWhichOpensItsStorePage() {
        grantFolder();
        VideosFragment videos = openVideosTab();
        ImagesBindingBase binding = binding(videos);
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
        assertEquals(app.getString(R.string.whatsapp_not_installed), binding.emptyText.getText().toString());
        assertEquals(app.getString(R.string.install_whatsapp), binding.doneButton.getText().toString());

        binding.doneButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The install button opens the store details page for the com.whatsapp package.
        assertEquals("market://details?id=com.whatsapp", store.getDataString());
    }

    @Test
    public void pickingAnotherAppReloadsTheTab() {
        installWhatsApp();
        grantFolder();
        VideosFragment videos = openVideosTab();
        ImagesBindingBase binding = binding(videos);
        // Chooses the business variant, which is not installed here, so the tab shows that app's
        // not-installed message.
        DashboardTest.pickApp((DashBoardFragment) videos.getParentFragment(), R.id.viewWhatsAppBusiness);
        idle();
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        assertEquals(app.getString(R.string.business_whatsapp_not_install), binding.emptyText.getText().toString());

        // Switching back to the installed app reloads the same tab into the two-video list.
        DashboardTest.pickApp((DashBoardFragment) videos.getParentFragment(), R.id.viewWhatsApp);
        idle();
        assertEquals(View.GONE, binding.container.getVisibility());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertEquals(2, videos.videoItems.size());
    }

    @Test
    public void withoutTheFolderGrantTheAccessPromptAsksForItAndTheTabThenLists() {
        installWhatsApp();
        VideosFragment videos = openVideosTab();
        ImagesBindingBase binding = binding(videos);
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
        assertEquals(app.getString(R.string.permission_needed), binding.emptyText.getText().toString());
        assertEquals(app.getString(R.string.allow_permission), binding.doneButton.getText().toString());

        binding.doneButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // The user picks Android/media; the system grants it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(TREE)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        idle();
        assertEquals(View.GONE, binding.container.getVisibility());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertEquals(2, videos.videoItems.size());
    }

    @Test
    public void aFolderWithoutVideosShowsTheTipAndLoadsNoMore() {
        installWhatsApp();
        grantFolder();
        new File(statuses, "old.mp4").delete();
        new File(statuses, "new.mp4").delete();
        VideosFragment videos = openVideosTab();
        assertEquals(View.VISIBLE, binding(videos).title.getVisibility());
        assertEquals(0, binding(videos).recyclerView.getAdapter().getItemCount());

        int[] loads = {0};
        // LiveData hands an observer its held value once when it registers; any further count
        // would mean a reload.
        videos.getVideosViewModel().liveData.observeForever(list -> loads[0]++);
        idle();
        assertEquals(1, loads[0]); // the value held; no reload follows
    }
}
