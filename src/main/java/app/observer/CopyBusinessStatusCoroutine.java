/*
 * Coroutine body that copies one new business status file into the save folder. On API 30 and
 * above it opens sourceUri through the service's content resolver, after confirming it is a
 * document URI, and streams it into the file returned by
 * NewNotificationService.getSaveFile(fileName). create rebuilds the instance with the same
 * captured values for a new continuation, and invoke runs it at once. Nothing suspends, so it
 * always returns Unit in one call.
 */
package app.observer;

import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.FileCopyUtil;
import com.example.statussaver.service.NewNotificationService;

import kotlin.coroutines.Continuation;

import functions.Function2;

import helpers.KotlinHelpers;

import intrinsics.CoroutineSingletons;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okio.AppLogger;

import runtime.Unit;

import suspend.SuspendLambda;

public final class CopyBusinessStatusCoroutine extends SuspendLambda implements Function2 {
    public final NewNotificationService service;
    public final String dirName;
    public final File destFile;
    public final String sourceUri;
    public final String fileName;

    public CopyBusinessStatusCoroutine(NewNotificationService service, File destFile, String dirName, String sourceUri, String fileName, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.dirName = dirName;
        this.destFile = destFile;
        this.sourceUri = sourceUri;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arguments are passed in the constructor's order: service, destFile, dirName, sourceUri,
        // fileName.
        return new CopyBusinessStatusCoroutine(this.service, destFile, this.dirName, sourceUri, this.fileName, continuation);    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CopyBusinessStatusCoroutine)    create(scope, (Continuation)    continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(result);
        String sourceUri = this.sourceUri;
        NewNotificationService newNotificationService = this.service;
        String fileName = this.fileName;
        int notificationId = NewNotificationService.DEFAULT_VALUE;
        if (Build.VERSION.SDK_INT >= 30) {
            // Any exception in this block, including the URI check and I/O failures, is printed
            // and swallowed, so the coroutine still completes with Unit.
            try {
                Uri uri = Uri.parse(sourceUri);
                // A URI that is not a document URI is skipped silently, and so is a null stream
                // from the resolver.
                if (AppLogger.isDocumentUri(newNotificationService, uri)) {
                    InputStream inputStream = newNotificationService.getContentResolver().openInputStream(Uri.parse(sourceUri));
                    if (inputStream != null) {
                        KotlinHelpers.checkNotNull(fileName);
                        // On this path the destination comes from getSaveFile, not from destFile.
                        File file = NewNotificationService.getSaveFile(fileName);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        byte[] buffer = new byte[1024];
                        while (true) {
                            // read returns -1 at end of stream. With a 1024-byte buffer it never
                            // returns 0, so the <= 0 test stops only at the end.
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.close();
                        inputStream.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Below API 30 the source is dirName/fileName on the file system, copied into destFile.
            FileCopyUtil.copy(new File(this.dirName + "/" + fileName), new File(destFile, fileName));
        }
        return Unit.INSTANCE;
    }
}
