/*
 * Runs the dashboard's images page against a fake documents provider backed by real files. Setup
 * writes two images and an .opus file into .Statuses under external storage, each with its own
 * modification time, and registers StorageProvider under the external-storage documents authority
 * so the app's document queries reach those files. Most tests persist a read grant on the
 * Android/media tree first, start the dashboard, and expect exactly two rows, which leaves the
 * .opus file out. Saved copies are looked for in saveFolder, and a row whose file is there shows
 * the done icon. The tests cover ordering, marking, saving from the preview and from a row, share
 * and repost, the install prompt and the folder-picker path.
 */
package com.example.statussaver.fragments.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;

import dialogs.RepostDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Images tab over WhatsApp's .Statuses folder holding two images and a voice note, reached
 * through the granted Android/media folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesTabTest {
    /**
     * Matches the system external-storage documents provider, so DocumentsContract URIs the app
     * builds for this authority resolve to StorageProvider.
     */
    static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Tree URI for the document id primary:Android/media, with ':' encoded as %3A and '/' as %2F;
     * grantFolder grants it, the picker test returns it, and the expected share URI is built from
     * it.
     */
    static final String MEDIA_TREE = "content://" + AUTHORITY + "/tree/primary%3AAndroid%2Fmedia";

    /** Plays the system's external-storage documents provider over the files of external storage. */
    public static class StorageProvider extends ContentProvider {
        /**
         * Maps a document id to a file by dropping everything up to the first ':', e.g.
         * primary:Android/media/x becomes <external storage>/Android/media/x; with no ':' indexOf
         * gives -1, so the whole id is used as the relative path.
         */
        static File file(String documentId) {
            return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /** A document's row, or (for .../document/{id}/children) the rows of the folder's files. */
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Uses the caller's projection, or these four columns when it is null;
            // RowBuilder.add(column, value) skips columns that are not in the projection, so the
            // rows below fit any projection.
            MatrixCursor cursor = new MatrixCursor(columns != null ? columns : new String[]{
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_LAST_MODIFIED, DocumentsContract.Document.COLUMN_SIZE});
            String id = DocumentsContract.getDocumentId(uri);
            // A URI ending in children lists the folder; any other URI yields one row for the
            // document itself. listFiles returns null for a missing path or a plain file, and the
            // loop turns that into an empty cursor.
            File[] files = uri.getLastPathSegment().equals("children") ? file(id).listFiles() : new File[]{file(id)};
            for (File child : files == null ? new File[0] : files) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                // Turns the path back into an id by swapping the storage-root prefix for primary:,
                // the inverse of file(), so ids the app reads here resolve to the same files when
                // passed back.
                row.add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, child.getPath().replace(Environment.getExternalStorageDirectory() + "/", "primary:"));
                row.add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, child.getName());
                // Milliseconds from the file system; setup uses 1,000,000, 2,000,000 and 3,000,000
                // so the listing order is fixed.
                row.add(DocumentsContract.Document.COLUMN_LAST_MODIFIED, child.lastModified());
                row.add(DocumentsContract.Document.COLUMN_SIZE, child.length());
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Always opens read-only, whatever mode is asked for; a file deleted after listing
            // makes ParcelFileDescriptor.open throw FileNotFoundException.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Only reading is modelled: getType and insert return null, and delete and update report
         * zero rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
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

    Context app;
    /**
     * Folder where saved copies are expected; a file there with a status's name marks that row as
     * saved.
     */
    File saveFolder;

    /**
     * Creates the parent folders, writes the bytes, then sets the time. setLastModified must come
     * after the stream closes, since the write itself updates the time.
     */
    static void write(File file, byte[] bytes, long modified) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        file.setLastModified(modified);
    }

    /** What the first run left: the media permissions and the Android/media folder granted; WhatsApp installed. */
    @Before
    public void statusFolder() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Grants the three media read permissions so the page's permission checks pass before the
        // folder grant is tested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        DashboardTest.install("com.whatsapp");
        Robolectric.setupContentProvider(StorageProvider.class, AUTHORITY);
        ResolveInfo documents = new ResolveInfo();
        documents.providerInfo = new ProviderInfo();
        documents.providerInfo.authority = AUTHORITY;
        // Registers the authority as a match for DocumentsContract.PROVIDER_INTERFACE, so a
        // package-manager query for documents providers finds this one.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), documents);
        File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        write(new File(statuses, "old.jpg"), new byte[]{1, 2, 3}, 1_000_000L);
        write(new File(statuses, "new.png"), new byte[]{4, 5, 6, 7}, 2_000_000L);
        // The .opus file is the newest, yet the page is expected to list only the two images.
        write(new File(statuses, "voice.opus"), new byte[]{8}, 3_000_000L);
        saveFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "All Status Saver Pro/Saved Status/WStatus");
    }

    void grantFolder() {
        // Records a persisted read grant on the media tree. Without it the page shows the access
        // prompt, as the picker test checks.
        app.getContentResolver().takePersistableUriPermission(Uri.parse(MEDIA_TREE), Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    static View imagesPage(DashBoardFragment dash) {
        // Index 1 of the dashboard's fragments is the images page; requireView throws if its view
        // does not exist yet.
        return dash.getFragments().get(1).requireView();
    }

    static RecyclerView list(DashBoardFragment dash) {
        return imagesPage(dash).findViewById(R.id.imagesRecyclerView);
    }

    static int downloadIcon(View row) {
        // Reads which drawable resource the row's download icon came from, to tell
        // R.drawable.download from R.drawable.icon_download_done.
        return shadowOf(((ImageView) row.findViewById(R.id.DownloadImage)).getDrawable()).getCreatedFromResId();
    }

    /** Opens the preview of the list's first row. */
    static Dialog openFirst(DashBoardFragment dash) {
        RecyclerView list = list(dash);
        // Clicks the first row and idles so the preview dialog is shown before it is fetched as
        // the latest dialog.
        list.getChildAt(0).performClick();
        DashboardTest.idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        return preview;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listsTheTwoImagesNewestFirstWithTheSavedOneMarkedAndItsPicture() throws IOException {
        grantFolder();
        // A copy of old.jpg in saveFolder makes that row count as saved.
        write(new File(saveFolder, "old.jpg"), new byte[]{1, 2, 3}, 5_000_000L);
        File picture = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses/new.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 2x2 PNG of a single colour, so any pixel, including the centre of a scaled bitmap,
        // matches pixel (1,1) of the decoded file.
        Bitmap.createBitmap(new int[]{0xFF3366CC, 0xFF3366CC, 0xFF3366CC, 0xFF3366CC}, 2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Rewrites new.png with the same time, 2,000,000, so it still sorts before old.jpg at
        // 1,000,000.
        write(picture, png.toByteArray(), 2_000_000L);
        DashBoardFragment dash = DashboardTest.start();
        RecyclerView list = list(dash);
        DashboardTest.until(() -> list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        // Row 0 is new.png, not saved; row 1 is old.jpg, saved in this test's setup.
        assertEquals(R.drawable.download, downloadIcon(list.getChildAt(0)));
        assertEquals(R.drawable.icon_download_done, downloadIcon(list.getChildAt(1)));

        ImageView status = list.getChildAt(0).findViewById(R.id.icStatus);
        DashboardTest.until(() -> status.getDrawable() instanceof BitmapDrawable);
        assertTrue(status.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) status.getDrawable()).getBitmap();
        assertEquals(BitmapFactory.decodeFile(picture.getPath()).getPixel(1, 1), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void savingFromThePreviewCopiesTheImageAndMarksIt() throws IOException {
        grantFolder();
        DashBoardFragment dash = DashboardTest.start();
        DashboardTest.until(() -> list(dash).getChildCount() == 2);
        Dialog preview = openFirst(dash);
        // Saving from the preview should copy new.png byte for byte, {4, 5, 6, 7}, into saveFolder
        // under the same name.
        preview.findViewById(R.id.linearDownload).performClick();
        File saved = new File(saveFolder, "new.png");
        DashboardTest.until(saved::exists);
        assertArrayEquals(new byte[]{4, 5, 6, 7}, Files.readAllBytes(saved.toPath()));

        // Closing the preview after a save reloads the list, which marks the row.
        preview.findViewById(R.id.btnBack).performClick();
        DashboardTest.until(() -> downloadIcon(list(dash).getChildAt(0)) == R.drawable.icon_download_done);
        assertEquals(R.drawable.icon_download_done, downloadIcon(list(dash).getChildAt(0)));
        // Row 1 (old.jpg) was never saved in this test, so it keeps the plain download icon.
        assertEquals(R.drawable.download, downloadIcon(list(dash).getChildAt(1)));
    }

    @Test
    public void shareAndRepostHandTheImageOn() {
        grantFolder();
        DashBoardFragment dash = DashboardTest.start();
        DashboardTest.until(() -> list(dash).getChildCount() == 2);
        Dialog preview = openFirst(dash);
        // The first row's tree-based document URI; share and repost must both pass exactly this
        // URI as EXTRA_STREAM.
        Uri image = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(MEDIA_TREE),
                "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses/new.png");

        preview.findViewById(R.id.iconShare).performClick();
        DashboardTest.idle();
        // Share starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND intent.
        Intent chooser = shadowOf(dash.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        preview.findViewById(R.id.iconRepost).performClick();
        DashboardTest.idle();
        Dialog repost = ShadowDialog.getLatestDialog();
        assertTrue(repost instanceof RepostDialog && repost.isShowing());
        // The first child of the repost dialog's content view holds the app choices; the first
        // choice is labelled R.string.whatsapp and starts ACTION_SEND aimed at com.whatsapp.
        ViewGroup choices = (ViewGroup) ((ViewGroup) repost.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.whatsapp), ((TextView) choices.getChildAt(0)).getText().toString());
        choices.getChildAt(0).performClick();
        Intent send = shadowOf(dash.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void switchingToAnAppThatIsNotInstalledShowsItsInstallPrompt() {
        grantFolder();
        DashBoardFragment dash = DashboardTest.start();
        DashboardTest.until(() -> list(dash).getChildCount() == 2);
        // Setup installs only com.whatsapp, so picking the business app empties the list and shows
        // its install prompt; the prompt's button opens the store page for com.whatsapp.w4b.
        DashboardTest.pickApp(dash, R.id.viewWhatsAppBusiness);
        DashboardTest.until(() -> list(dash).getAdapter().getItemCount() == 0);
        View page = imagesPage(dash);
        assertEquals(View.VISIBLE, page.findViewById(R.id.constraintLayout).getVisibility());
        assertEquals(View.GONE, list(dash).getVisibility());
        assertEquals(app.getString(R.string.business_whatsapp_not_install), ((TextView) page.findViewById(R.id.txtWhatsAppNotInstalled)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.txtWhatsAppNotInstalled).getVisibility());
        assertEquals(app.getString(R.string.install_w_business), ((TextView) page.findViewById(R.id.btnInstallWhatsApp)).getText().toString());

        page.findViewById(R.id.btnInstallWhatsApp).performClick();
        assertEquals("market://details?id=com.whatsapp.w4b", shadowOf(dash.requireActivity()).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutFolderAccessTheAccessPromptLeadsThroughTheFolderPickerToTheList() {
        // No folder grant here, so the same prompt shows permission_needed and allow_permission
        // instead of the install text.
        DashBoardFragment dash = DashboardTest.start();
        View page = imagesPage(dash);
        DashboardTest.until(() -> page.findViewById(R.id.constraintLayout).getVisibility() == View.VISIBLE);
        assertEquals(0, list(dash).getAdapter().getItemCount());
        assertEquals(app.getString(R.string.permission_needed), ((TextView) page.findViewById(R.id.txtWhatsAppNotInstalled)).getText().toString());
        assertEquals(app.getString(R.string.allow_permission), ((TextView) page.findViewById(R.id.btnInstallWhatsApp)).getText().toString());

        page.findViewById(R.id.btnInstallWhatsApp).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(dash.requireActivity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // Feeds the picker a RESULT_OK result carrying MEDIA_TREE; the page should then load both
        // rows and hide the prompt.
        shadowOf(dash.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(MEDIA_TREE)));
        DashboardTest.until(() -> list(dash).getChildCount() == 2);
        assertEquals(View.GONE, page.findViewById(R.id.constraintLayout).getVisibility());
    }

    @Test
    public void savingFromTheRowCopiesTheImageAndMarksTheRow() throws IOException {
        grantFolder();
        DashBoardFragment dash = DashboardTest.start();
        DashboardTest.until(() -> list(dash).getChildCount() == 2);
        // A status deleted since the list loaded cannot be copied, so its row stays unsaved.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses/new.png").delete());
        // A one-element array lets the observer, an inner class, set the flag.
        boolean[] redrawn = {false};
        list(dash).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // The three-argument overload receives item changes with or without a payload, since
            // RecyclerView routes plain change notices to it with a null payload.
            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                redrawn[0] = true;
            }
        });
        // The failed save of the deleted new.png still redraws the row, but its icon stays the
        // plain download icon.
        list(dash).getChildAt(0).findViewById(R.id.DownloadLay).performClick();
        DashboardTest.until(() -> redrawn[0]);
        assertTrue(redrawn[0]);
        assertEquals(R.drawable.download, downloadIcon(list(dash).getChildAt(0)));
        // Row 1 is old.jpg, still on disk, so its copy in saveFolder should hold {1, 2, 3}.
        list(dash).getChildAt(1).findViewById(R.id.DownloadLay).performClick();
        DashboardTest.until(() -> downloadIcon(list(dash).getChildAt(1)) == R.drawable.icon_download_done);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(saveFolder, "old.jpg").toPath()));
        assertEquals(R.drawable.icon_download_done, downloadIcon(list(dash).getChildAt(1)));
    }
}
