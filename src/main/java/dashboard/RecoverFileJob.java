/*
 * A Kotlin suspend lambda of two arguments written out by hand. create copies the captured view
 * model, folder and extensions into a fresh instance, invoke runs that copy's invokeSuspend, and
 * invokeSuspend does all the work without suspending. It scans one folder once, builds an
 * OlderFileModel for each matching file with a background and icon chosen by download state, and
 * posts the whole list.
 */
package dashboard;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.fragments.dashboard.historyCheck.CommonViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Lists the recovered statuses kept in folder path whose extension is extension or altExtension,
 * newest first, and publishes them to the view model's state. An entry counts as downloaded when
 * the app's save folder holds a file of the same name.
 */
public final class RecoverFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommonViewModel viewModel;
    public final String path;
    public final String extension;
    public final String altExtension;

    public RecoverFileJob(CommonViewModel viewModel, String path, String extension, String altExtension, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.path = path;
        this.extension = extension;
        this.altExtension = altExtension;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecoverFileJob(viewModel, path, extension, altExtension, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecoverFileJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; the argument carries nothing else
        // the job reads.
        ResultKt.throwOnFailure(result);
        ArrayList<OlderFileModel> items = new ArrayList<>();
        // listFiles returns null for a missing or unreadable folder; the job still posts, so
        // observers receive an empty list.
        File[] files = new File(path).listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File first, File second) {
                    return Long.compare(second.lastModified(), first.lastModified());
                }
            });
            // Looked up once per scan; when it is null, every entry is marked as not downloaded.
            String saveFolder = com.bumptech.glide.d_2.o();
            for (File file : files) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                // Only the text after the last dot, lowercased: "clip.MP4" gives "mp4", so
                // extension and altExtension are compared as lowercase values.
                String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
                // Directories are skipped even when their names match.
                if (!file.isFile() || !(ext.equals(extension) || ext.equals(altExtension))) {
                    continue;
                }
                // Matched by file name only: a saved file with the same name counts as downloaded
                // whatever its content.
                boolean downloaded = saveFolder != null && new File(saveFolder, name).exists();
                items.add(new OlderFileModel(file.getAbsolutePath(),
                        downloaded ? R.drawable.bg_item_downloaded : R.drawable.bg_item,
                        downloaded ? R.drawable.icon_download_done : R.drawable.download));
            }
        }
        // postValue hands the list to the main thread, so the job can run off it; if several posts
        // come in quick succession, only the last one may be delivered.
        viewModel.mutableState.postValue(items);
        return Unit.INSTANCE;
    }
}
