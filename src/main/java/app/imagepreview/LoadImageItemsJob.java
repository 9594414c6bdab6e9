/*
 * Builds the image list for a status folder and hands it to ImagesViewModel in two coroutine
 * steps: invokeSuspend first calls loadImages on the current dispatcher, then switches to the main
 * dispatcher to run ImagesListUpdater with the result. loadImages collects entries from either the
 * document provider or the file system into one array shape, sorts them, and turns each into an
 * ImageDataModel whose drawables depend on whether a same-named file exists in the save folder.
 * create and invoke let the coroutine machinery start a fresh copy with the same context, folder
 * and view model.
 */
package app.imagepreview;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.fragments.dashboard.images.ImagesViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body run on the IO dispatcher: lists the image statuses of a folder (a file path, or a
 * document URI on Android 11 and later), newest first, marks the ones already saved, and then
 * publishes the list to the view model on the main thread through ImagesListUpdater.
 */
public final class LoadImageItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String folder;
    public final ImagesViewModel viewModel;
    /**
     * Resume point of the state machine: 0 before the list is loaded, 1 while waiting for the
     * main-thread update.
     */
    public int label;

    public LoadImageItemsJob(Context context, String folder, ImagesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.folder = folder;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance, so label begins at 0 for every run.
        return new LoadImageItemsJob(context, folder, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadImageItemsJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ArrayList<ImageDataModel> items = loadImages(context, folder);
                // Set before withContext so that a resumption after suspending enters case 1 and
                // does not load the folder again.
                label = 1;
                // When withContext suspends, the coroutine returns here and is later resumed
                // through case 1; otherwise it finished at once and returns unit directly.
                if (BuildersKt.withContext(Dispatchers.getMain(), new ImagesListUpdater(viewModel, items, null), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // Rethrows any failure from the main-thread update, so an error in
                // ImagesListUpdater ends this coroutine.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The image statuses of the folder, newest first; those already saved are marked. */
    public static ArrayList<ImageDataModel> loadImages(Context context, String folder) {
        // Each entry holds {uri, file or null, name, last-modified millis}; the later sort and the
        // model building cast by these positions.
        ArrayList<Object[]> found = new ArrayList<>();
        try {
            if (folder.startsWith("content://")) {
                Uri tree = Uri.parse(folder);
                // A plain document URI carries its own document id, while a tree URI from the
                // picker only has the tree's root id, so the two need different getters.
                String documentId = DocumentsContract.isDocumentUri(context, tree)
                        ? DocumentsContract.getDocumentId(tree) : DocumentsContract.getTreeDocumentId(tree);
                String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                        DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_LAST_MODIFIED};
                try (Cursor cursor = context.getContentResolver().query(
                        DocumentsContract.buildChildDocumentsUriUsingTree(tree, documentId), columns, null, null, null)) {
                    // A null cursor, returned when the provider cannot answer, is treated as an
                    // empty folder.
                    while (cursor != null && cursor.moveToNext()) {
                        String name = cursor.getString(1);
                        if (isImage(name)) {
                            // Document entries have no File, so slot 1 is null and no empty-file
                            // check is made here.
                            found.add(new Object[]{DocumentsContract.buildDocumentUriUsingTree(tree, cursor.getString(0)),
                                    null, name, cursor.getLong(2)});
                        }
                    }
                }
            } else {
                // listFiles gives null when the path is not a readable folder, which leaves the
                // list empty.
                File[] files = new File(folder).listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Zero-length files are skipped.
                        if (file.length() > 0L && isImage(file.getName())) {
                            found.add(new Object[]{Uri.fromFile(file), file, file.getName(), file.lastModified()});
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Newest first: comparing b with a reverses the order, so timestamps 100 and 200 give the
        // 200 entry first.
        found.sort((a, b) -> Long.compare((Long) b[3], (Long) a[3]));
        File saveFolder = new File(utils.AppUtils.getSaveFolder(context));
        ArrayList<ImageDataModel> items = new ArrayList<>();
        for (Object[] entry : found) {
            String name = (String) entry[2];
            // Saved means a file of the same name exists in the save folder; content is not
            // compared.
            boolean saved = new File(saveFolder, name).exists();
            ImageDataModel model = new ImageDataModel((Uri) entry[0], (File) entry[1], name,
                    saved ? R.drawable.bg_download_green : R.drawable.bg_btn_fill,
                    saved ? R.drawable.icon_download_done : R.drawable.download);
            model.isDownloaded = saved;
            items.add(model);
        }
        return items;
    }

    private static boolean isImage(String name) {
        if (name == null) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing independent of the device language, so "A.JPG" and
        // "b.Png" both match.
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }
}
