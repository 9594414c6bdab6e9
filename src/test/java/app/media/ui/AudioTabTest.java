/*
 * Drives the dashboard's Audio tab end to end under Robolectric. returningUser seeds external
 * storage with a messenger status folder and a save folder. It also registers Storage, a documents
 * provider that serves that folder only under a persisted tree grant, and resets the app's static
 * click guard. openAudioTab launches MainActivity, passes the start screen and selects page 3,
 * while openListedTab first installs the messenger, grants the folder and then waits until the
 * rows stop changing. Each test then checks one flow: listing, the player dialog, sharing, the
 * install prompt, switching apps or the folder picker.
 */
package app.media.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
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
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImagesBindingBase;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;
import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.DashboardTest;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The Audio tab (dashboard page 3), reached as a returning user through the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AudioTabTest {
    /**
     * One authority serves two purposes: it names the provider registered in returningUser, and it
     * forms the root of MEDIA_TREE, so the app's tree queries reach Storage.
     */
    static final String STORAGE = "com.android.externalstorage.documents";
    /**
     * The tree's document id is "primary:Android/media" with ":" and "/" percent-encoded, so the
     * status folder lies inside it and child document URIs begin with this text.
     */
    static final Uri MEDIA_TREE = Uri.parse("content://" + STORAGE + "/tree/primary%3AAndroid%2Fmedia");
    /**
     * This path is relative to external storage. A file of the same name placed here counts as
     * saved, and the share test expects its copy here.
     */
    static final String SAVE_FOLDER = "Download/All Status Saver Pro/Saved Status/WStatus";

    /**
     * Shared storage's documents provider as the system serves it: document ids are "primary:<path>"
     * under the external storage folder, ".../children" lists a folder, and only documents under a
     * persisted grant can be read.
     */
    public static class Storage extends ContentProvider {
        /**
         * A URI is accepted only if its text begins with a persisted grant's URI. substring(8)
         * removes "primary:", so "primary:Android/media/x" becomes the file Android/media/x under
         * external storage.
         */
        File file(Uri uri) {
            for (UriPermission grant : getContext().getContentResolver().getPersistedUriPermissions()) {
                if (uri.toString().startsWith(grant.getUri().toString())) {
                    return new File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substring(8));
                }
            }
            // Without a matching grant every query fails, just as the system's provider refuses
            // reads outside a granted tree.
            throw new SecurityException("No grant for " + uri);
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // When the caller passes no projection, the id, name and size columns are used. add by
            // column name skips any column that is not in the projection.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                    : new String[]{Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_SIZE});
            String id = DocumentsContract.getDocumentId(uri);
            // Child-listing URIs built by DocumentsContract end in the segment "children". Any
            // other URI asks about the document itself.
            boolean children = "children".equals(uri.getLastPathSegment());
            // A children query yields one row per file in the folder, and that folder must exist
            // because listFiles is used as-is. Any other query yields one row for the document.
            for (File file : children ? file(uri).listFiles() : new File[]{file(uri)}) {
                // Child ids are the parent id plus "/name", so they stay under the granted tree
                // and pass file() when the app later opens them.
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, children ? id + "/" + file.getName() : id)
                        .add(Document.COLUMN_DISPLAY_NAME, file.getName()).add(Document.COLUMN_SIZE, file.length());
            }
            return cursor;
        }

        /**
         * Only query has real behaviour. The remaining overrides answer true, null or zero and
         * change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    Application app;
    /**
     * Set by openAudioTab and read by the tests to see which intents the app started.
     */
    MainActivity activity;

    /**
     * A returning user with WhatsApp's status folder holding two voice statuses, an mp3 and an image,
     * b.opus already saved. The system's part: media permissions, the documents provider of shared storage,
     * a media decoder that reads every track as one minute long.
     */
    @Before
    public void returningUser() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Shared storage as on a device: Download lies in it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // commit writes synchronously, so MainActivity, built later in openAudioTab, already sees
        // these three flags as set.
        app.getSharedPreferences("statusSaver", 0).edit().putBoolean("privacyFragment", true)
                .putBoolean("languageFragment", true).putBoolean("permissionFragment", true).commit();
        // These are the separate media read permissions, granted up front so that no permission
        // prompt interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        // The folder lies under Android/media, inside MEDIA_TREE, so after the grant Storage can
        // list it.
        File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        // Only the two .opus files are expected in the list, so c.jpg and d.mp3 check that other
        // file types are left out.
        for (String name : new String[]{"a.opus", "b.opus", "c.jpg", "d.mp3"}) {
            write(new File(statuses, name));
            // Opening a document: under Robolectric a file descriptor cannot be closed on Java 17, so
            // the provider's stream is handed over directly.
            Uri document = DocumentsContract.buildDocumentUriUsingTree(MEDIA_TREE,
                    "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses/" + name);
            // Each status document opens as 64 zero bytes, which is enough for copying and for the
            // stubbed player.
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(document, () -> new ByteArrayInputStream(new byte[64]));
        }
        // A same-named file already in the save folder is what makes b.opus show as "saved".
        write(new File(Environment.getExternalStorageDirectory(), SAVE_FOLDER + "/b.opus"));
        ProviderInfo info = new ProviderInfo();
        info.authority = STORAGE;
        info.packageName = app.getPackageName();
        info.name = Storage.class.getName();
        // The instance is created with this ProviderInfo so that it is attached under STORAGE
        // before the resolver is asked for that authority.
        Robolectric.buildContentProvider(Storage.class).create(info);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        // The PROVIDER_INTERFACE filter lets the package manager find Storage as a documents
        // provider, not only by its authority.
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // Every source reports 60,000 ms, which the player shows as "01:00".
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // The app's one-second click guard is a static; a click of an earlier test must not swallow this one's.
        Field lastClick = utils.AppUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, so setLong takes a null target. Zero lets the first click of this
        // test pass the one-second check.
        lastClick.setLong(null, 0L);
    }

    static void write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Non-empty content gives each file a non-zero length, which the size column reports.
            out.write(new byte[64]);
        }
    }

    void installWhatsAppAndGrantItsFolder() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        // The grant must be persisted before the tab opens, because Storage checks persisted
        // grants on every query.
        app.getContentResolver().takePersistableUriPermission(MEDIA_TREE, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    MediaFragment openAudioTab() {
        // setup() runs the activity through create, start and resume before the start button is
        // clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The click is followed by ten seconds of main-looper time, so navigation to the dashboard
        // and its pending work can complete.
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The navigation host's primary fragment is the dashboard, and the audio page is the
        // dashboard's fourth page, index 3.
        DashBoardFragment dashboard = (DashBoardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3).select();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Fetched after selecting the tab and idling, so the page's view and adapter exist.
        return (MediaFragment) dashboard.getFragments().get(3);
    }

    /** Lets the loaders' background threads finish and their results reach the main thread. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // It polls at most 250 times, 20 ms apart, which is about 5 s of real time. On timeout it
        // returns silently and leaves the assertion that follows to fail.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Results posted from background loader threads run only when the main looper is idled
            // here.
            ShadowLooper.idleMainLooper();
        }
    }

    static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            AudioItem audio = (AudioItem) item;
            // Each row becomes its file name, followed by " saved" when processed is set; for
            // example "b.opus saved".
            names.add(new File(audio.uri.getPath()).getName() + (audio.processed ? " saved" : ""));
        }
        // A null comparator sorts by natural order, so the assertions do not depend on the order
        // in which loads finish.
        names.sort(null);
        return names;
    }

    MediaFragment openListedTab() throws InterruptedException {
        installWhatsAppAndGrantItsFolder();
        MediaFragment tab = openAudioTab();
        waitFor(() -> tab.adapter.items.size() == 2);
        // The first resume starts two loads; waits until the later one has replaced the rows too.
        List<?> rows = new ArrayList<>(tab.adapter.items);
        // It stops after 10 unchanged polls in a row (about 200 ms) or after 250 polls in total.
        for (int quiet = 0, i = 0; quiet < 10 && i < 250; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            List<?> now = new ArrayList<>(tab.adapter.items);
            boolean same = now.size() == rows.size();
            for (int k = 0; same && k < now.size(); k++) {
                // Row objects are compared by identity, so a reload that puts new but
                // equal-looking items in place still counts as a change.
                same = now.get(k) == rows.get(k);
            }
            quiet = same ? quiet + 1 : 0;
            rows = now;
        }
        return tab;
    }

    /** Opens the player dialog on a.opus, the row not saved yet. */
    View openPlayer(MediaFragment tab) {
        RecyclerView list = ((ImagesBindingBase) tab.binding).recyclerView;
        // names() of a one-item sublist is just that row's label. Row 0 is used if it reads
        // "a.opus", otherwise row 1, because the saved row reads "b.opus saved".
        int row = names(tab.adapter.items.subList(0, 1)).get(0).equals("a.opus") ? 0 : 1;
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The player layout is read from placeholderView, so the tests look up the dialog's
        // controls there.
        return tab.placeholderView;
    }

    @Test
    public void listsTheChosenAppsAudioStatusesAndMarksTheSavedOne() throws Exception {
        MediaFragment tab = openListedTab();
        // Two rows out of four files show that only the .opus statuses are listed. The saved copy
        // marks b.opus.
        assertEquals(List.of("a.opus", "b.opus saved"), names(tab.adapter.items));
        RecyclerView list = ((ImagesBindingBase) tab.binding).recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void playerDialogPlaysPausesSeeksAndCloses() throws Exception {
        MediaFragment tab = openListedTab();
        View player = openPlayer(tab);
        assertTrue(tab.dialog.isShowing());
        assertEquals("a.opus", ((TextView) player.findViewById(R.id.audioTitle)).getText().toString());
        assertEquals("01:00", ((TextView) player.findViewById(R.id.tvDuration)).getText().toString());
        assertTrue(tab.mediaPlayer.isPlaying());

        // Five seconds of playback put the position near 5000 ms, so the 1000 ms rewind below is
        // not held at zero.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        player.findViewById(R.id.playButton).performClick();
        assertFalse(tab.mediaPlayer.isPlaying());
        int position = tab.mediaPlayer.getCurrentPosition();
        player.findViewById(R.id.rewindButton).performClick();
        ShadowLooper.idleMainLooper();
        // Rewind moves back 1000 ms, for example from 5000 to 4000.
        assertEquals(position - 1000, tab.mediaPlayer.getCurrentPosition());
        player.findViewById(R.id.forwardButton).performClick();
        ShadowLooper.idleMainLooper();
        player.findViewById(R.id.forwardButton).performClick();
        ShadowLooper.idleMainLooper();
        // Two forwards from position - 1000 land at position + 1000, so each forward step is 1000
        // ms.
        assertEquals(position + 1000, tab.mediaPlayer.getCurrentPosition());

        player.findViewById(R.id.cancelDialog).performClick();
        assertFalse(tab.dialog.isShowing());
        // Closing the dialog must also stop the player, not only hide it.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(tab.mediaPlayer).getState());
    }

    @Test
    public void shareSavesTheAudioAndHandsTheCopysContentUriToTheShareSheet() throws Exception {
        MediaFragment tab = openListedTab();
        View player = openPlayer(tab);
        player.findViewById(R.id.shareAudio).performClick();

        // The copy is expected under the save folder, with the status's own file name.
        File copy = new File(Environment.getExternalStorageDirectory(), SAVE_FOLDER + "/a.opus");
        assertTrue(copy.exists());
        // The shared row turns "saved" at once, with no reload needed, and b.opus stays saved.
        assertEquals(List.of("a.opus saved", "b.opus saved"), names(tab.adapter.items));
        // Idling lets the rebound rows draw, so both download icons can be checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = ((ImagesBindingBase) tab.binding).recyclerView;
        for (int row = 0; row < 2; row++) {
            ImageView icon = list.getChildAt(row).findViewById(R.id.DownloadImage);
            assertEquals(R.drawable.icon_download_done, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // The share sheet arrives as a chooser that wraps the SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Uri.encode keeps "/" but encodes spaces, so the expected path holds
        // "All%20Status%20Saver%20Pro" under the "external" root of the app's provider.
        assertEquals(Uri.parse("content://com.altevel.delta.status.saver.provider/external/" + Uri.encode(SAVE_FOLDER, "/") + "/a.opus"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aChosenAppThatIsMissingShowsItsInstallPromptWhoseButtonOpensTheStore() {
        // The business app is chosen through the stored value as spelled here, and no business
        // package is installed.
        app.getSharedPreferences("statusSaver", 0).edit().putString("radioValue", "WhastApp Business").commit();
        MediaFragment tab = openAudioTab();
        ImagesBindingBase binding = (ImagesBindingBase) tab.binding;
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        assertEquals(app.getString(R.string.business_whatsapp_not_install), binding.emptyText.getText().toString());
        assertEquals(app.getString(R.string.install_w_business), binding.doneButton.getText().toString());

        binding.doneButton.performClick();
        // The prompt's button opens the store page for the business package id.
        assertEquals(Uri.parse("market://details?id=com.whatsapp.w4b"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void pickingAnotherAppReloadsTheTab() throws Exception {
        MediaFragment tab = openListedTab();
        ImagesBindingBase binding = (ImagesBindingBase) tab.binding;
        // The app is switched through the dashboard's own picker view, so the tab must react to a
        // change made outside it.
        DashboardTest.pickApp((DashBoardFragment) tab.getParentFragment(), R.id.viewWhatsAppBusiness);
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        assertEquals(app.getString(R.string.business_whatsapp_not_install), binding.emptyText.getText().toString());

        DashboardTest.pickApp((DashBoardFragment) tab.getParentFragment(), R.id.viewWhatsApp);
        // The prompt hides once the reload finds the messenger and its grant again, and the same
        // two rows return.
        waitFor(() -> binding.container.getVisibility() == View.GONE);
        assertEquals(List.of("a.opus", "b.opus saved"), names(tab.adapter.items));
    }

    @Test
    public void withoutTheFolderGrantTheAccessPromptLeadsThroughTheFolderPickerToTheList() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // The messenger is installed but no grant is persisted, so the tab must show the access
        // prompt instead of the list.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        MediaFragment tab = openAudioTab();
        ImagesBindingBase binding = (ImagesBindingBase) tab.binding;
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        assertEquals(app.getString(R.string.allow_permission), binding.doneButton.getText().toString());

        binding.doneButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picked tree is returned as the result. The list can appear only if the app persists
        // this grant, because Storage refuses any URI without one.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(MEDIA_TREE));
        waitFor(() -> tab.adapter.items.size() == 2);
        assertEquals(List.of("a.opus", "b.opus saved"), names(tab.adapter.items));
        assertEquals(View.GONE, binding.container.getVisibility());
    }
}
