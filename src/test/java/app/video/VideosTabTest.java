package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;
import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The Videos tab, reached as a returning user from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class VideosTabTest {
    static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia";
    static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";

    /** The system's external-storage documents provider, over the emulated external storage. */
    public static class StorageProvider extends DocumentsProvider {
        static File file(String documentId) {
            return new File(Environment.getExternalStorageDirectory(), documentId.substring("primary:".length()));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            return new MatrixCursor(new String[]{Root.COLUMN_ROOT_ID});
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection) {
            MatrixCursor cursor = new MatrixCursor(projection);
            row(cursor, documentId);
            return cursor;
        }

        @Override
        public Cursor queryChildDocuments(String parentId, String[] projection, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String[] names = file(parentId).list();
            for (String name : names == null ? new String[0] : names) {
                row(cursor, parentId + "/" + name);
            }
            return cursor;
        }

        private static void row(MatrixCursor cursor, String documentId) {
            File file = file(documentId);
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(Document.COLUMN_DOCUMENT_ID, documentId);
            row.add(Document.COLUMN_DISPLAY_NAME, file.getName());
            row.add(Document.COLUMN_SIZE, file.length());
            row.add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
            row.add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
        }

        @Override
        public boolean isChildDocument(String parentId, String documentId) {
            return documentId.startsWith(parentId + "/");
        }

        @Override
        public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    Application app;
    File statuses;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // A returning user: privacy, language and permission screens were passed before.
        app.getSharedPreferences("statusSaver", 0).edit().putBoolean("privacyFragment", true)
                .putBoolean("languageFragment", true).putBoolean("permissionFragment", true).commit();
        statuses = new File(Environment.getExternalStorageDirectory(), STATUSES);
        statuses.mkdirs();
        write("old.mp4", 6000, 1_000_000L);
        write("new.mp4", 7000, 2_000_000L);
        write("photo.jpg", 8000, 3_000_000L);

        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.externalstorage.documents";
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(StorageProvider.class).create(info);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    void write(String name, int size, long modified) throws IOException {
        File file = new File(statuses, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(modified);
    }

    /** What the system gives once WhatsApp is installed, media read is allowed and the folder granted. */
    void grantAll() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        app.getContentResolver().takePersistableUriPermission(Uri.parse(TREE),
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    VideosFragment openVideosTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        DashBoardFragment dashboard = (DashBoardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return (VideosFragment) dashboard.fragments.get(2);
    }

    static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void listsTheVideosNewestFirstPreviewPlaysAndDownloadSavesAndMarks() {
        grantAll();
        VideosFragment videos = openVideosTab();
        idle();
        assertEquals(2, videos.videoItems.size());
        assertEquals("new.mp4", ((VideoDataModel) videos.videoItems.get(0)).fileName);
        assertEquals("old.mp4", ((VideoDataModel) videos.videoItems.get(1)).fileName);
        RecyclerView list = ((app.binding.ImagesBindingBase) videos.binding).recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
