package app.media.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;

import androidx.navigation.NavController;
import androidx.test.core.app.ApplicationProvider;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;
import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.AppStartTest;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The Audio tab, reached as a returning user through the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AudioTabTest {
    static final String STORAGE = "com.android.externalstorage.documents";
    static final Uri MEDIA_TREE = Uri.parse("content://" + STORAGE + "/tree/primary%3AAndroid%2Fmedia");

    /** Shared storage's documents provider, as the system serves it: ids are "primary:<path>". */
    public static class Storage extends DocumentsProvider {
        static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
                Document.COLUMN_SIZE, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS};

        static File file(String id) {
            return new File(Environment.getExternalStorageDirectory(), id.substring("primary:".length()));
        }

        static void row(MatrixCursor cursor, String id) {
            File file = file(id);
            cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                    .add(Document.COLUMN_SIZE, file.length()).add(Document.COLUMN_FLAGS, 0)
                    .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor queryRoots(String[] projection) { return new MatrixCursor(new String[0]); }
        @Override public boolean isChildDocument(String parent, String child) { return child.startsWith(parent); }

        @Override public Cursor queryDocument(String id, String[] projection) {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
            row(cursor, id);
            return cursor;
        }

        @Override public Cursor queryChildDocuments(String parent, String[] projection, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
            String[] names = file(parent).list();
            for (String name : names != null ? names : new String[0]) {
                row(cursor, parent + "/" + name);
            }
            return cursor;
        }

        @Override public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    Application app;
    File statuses;

    @Before
    public void returningUserWithWhatsAppStatuses() throws IOException {
        app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("statusSaver", 0).edit().putBoolean("privacyFragment", true)
                .putBoolean("languageFragment", true).putBoolean("permissionFragment", true).commit();
        // The system's part: media permissions and the folder grant of the first run, WhatsApp
        // installed, its statuses on shared storage behind the documents provider.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        for (String name : new String[]{"a.opus", "b.opus", "c.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(statuses, name))) {
                out.write(new byte[64]);
            }
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = STORAGE;
        info.packageName = app.getPackageName();
        info.name = Storage.class.getName();
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(Storage.class).create(info);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        app.getContentResolver().takePersistableUriPermission(MEDIA_TREE, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    MainActivity activity;

    MediaFragment openAudioTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = AppStartTest.navController(activity);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(R.id.dashBoardFragment, nav.getCurrentDestination().getId());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(3).select();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DashBoardFragment dashboard = (DashBoardFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return (MediaFragment) dashboard.fragments.get(3);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void listsTheTwoAudioStatuses() throws Exception {
        MediaFragment tab = openAudioTab();
        waitFor(() -> tab.adapter.items.size() == 2);
        assertEquals(2, tab.adapter.items.size());
    }
}
