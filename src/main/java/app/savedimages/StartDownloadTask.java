/*
 * A suspending task with two states, kept in label. State 0 copies the file and, on success,
 * switches to the main dispatcher to run MarkDownloadedSuspend for the row; state 1 is the resume
 * after that switch. create makes a fresh task with the same position, item and adapter, so each
 * run starts with its own label at 0.
 */
package app.savedimages;

import android.content.Context;

import dashboard.OlderFileModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body run on the IO dispatcher: saves a copy of an older status image into the save
 * folder (unless one is there), then shows the row at position as saved, on the main thread.
 */
public final class StartDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int position;
    public final OlderFileModel item;
    public final OlderImagesAdapter adapter;
    /**
     * 0 before the first run, and 1 once the main-thread step has started; any other value means
     * resume was called without invoke.
     */
    public int label;

    public StartDownloadTask(int position, OlderFileModel item, OlderImagesAdapter adapter, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.position = position;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartDownloadTask(position, item, adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartDownloadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // When the copy fails, the row is left as it was and the main thread is never
                // entered.
                if (!saveCopy(adapter.context, item.filePath)) {
                    return Unit.INSTANCE;
                }
                label = 1;
                // withContext may suspend. Returning the marker leaves label at 1, so the resume
                // enters case 1 instead of copying again.
                if (BuildersKt.withContext(Dispatchers.getMain(),
                        (Function2) (Object) new MarkDownloadedSuspend(position, item, adapter, null), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Copies the file into the save folder under its own name; true when the copy is there. */
    private static boolean saveCopy(Context context, String path) {
        File source = new File(path);
        File folder = new File(utils.AppUtils.getSaveFolder(context));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File target = new File(folder, source.getName());
        // An existing file of the same name counts as saved. A second tap neither copies nor
        // rescans, and a different file with that name is not overwritten.
        if (target.exists()) {
            return true;
        }
        try (InputStream input = new FileInputStream(source); OutputStream output = new FileOutputStream(target)) {
            // For example, a 20,000-byte image is typically read as 8192, 8192 and 3616 bytes;
            // only the count each read returns is written.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partial file is removed after a read or write error, so the next attempt does not
            // find it and wrongly skip the copy.
            target.delete();
            return false;
        }
        utils.AppUtils.scanMediaFile(context, target.getAbsolutePath());
        return true;
    }
}
