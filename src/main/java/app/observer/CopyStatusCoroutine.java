/*
 * Coroutine body that StatusSaveTask launches on an IO scope for the regular status folder. create
 * rebuilds it for a new continuation with the same captured service, destination, name, watched
 * path and URI, and invoke creates it and runs it at once. Nothing suspends, so the body finishes
 * in that call with Unit. It copies the same way as CopyBusinessStatusCoroutine, but it checks
 * fileName for null instead of asserting it, and it places the URI check outside the try.
 */
package app.observer;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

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

/**
 * Copies one regular status file. On API 30 and above it reads through the file's content URI.
 * Below that it copies from the watched directory into the folder destFile.
 */
public final class CopyStatusCoroutine extends SuspendLambda implements Function2 {
    public final NewNotificationService service;
    public final String sourceUri;
    public final String watchPath;
    public final String fileName;
    public final File destFile;

    /**
     * The parameter order differs from CopyBusinessStatusCoroutine: fileName comes before
     * watchPath, and sourceUri comes last.
     */
    public CopyStatusCoroutine(NewNotificationService service, File destFile, String fileName, String watchPath, String sourceUri, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.fileName = fileName;
        this.watchPath = watchPath;
        this.destFile = destFile;
        this.sourceUri = sourceUri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CopyStatusCoroutine(this.service, destFile, this.fileName, this.watchPath, sourceUri, continuation);    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CopyStatusCoroutine)    create(scope, (Continuation)    continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(result);
        NewNotificationService newNotificationService = this.service;
        String fileName = this.fileName;
        int notificationId = NewNotificationService.DEFAULT_VALUE;
        if (Build.VERSION.SDK_INT >= 30) {
            // Uri.parse and the document-URI check sit outside the try, so an exception from them
            // propagates out of the coroutine rather than being printed.
            Uri uri = Uri.parse(sourceUri);
            if (AppLogger.isDocumentUri(newNotificationService, uri)) {
                try {
                    InputStream inputStream = newNotificationService.getContentResolver().openInputStream(Uri.parse(sourceUri));
                    // A null stream or a null fileName skips the copy without any error.
                    if (inputStream != null && fileName != null) {
                        // The target comes from getSaveFile, so destFile is used only on the path
                        // below API 30.
                        File file = NewNotificationService.getSaveFile(fileName);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        byte[] buffer = new byte[1024];
                        // Copies in 1024-byte chunks until read reports the end of the stream.
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.close();
                        inputStream.close();
                        Log.d("observerWhatsapp", "autoSaver: ");
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } else {
            // Example: with watchPath /x and fileName a.jpg, /x/a.jpg is copied to a.jpg inside
            // the destFile folder.
            FileCopyUtil.copy(new File(watchPath + "/" + fileName), new File(destFile, fileName));
        }
        return Unit.INSTANCE;
    }
}
