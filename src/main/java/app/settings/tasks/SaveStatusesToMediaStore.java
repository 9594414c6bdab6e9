package app.settings.tasks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.documentfile.provider.DocumentFile;

import app.saver.StatusPaths;

import com.example.statussaver.fragments.dashboard.setting.SettingFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.status.Status;

import paths.PathUtils;

/**
 * Coroutine body that copies saved statuses into the public Downloads collection through
 * MediaStore, skipping any whose name already exists in the status directory.
 */
public final class SaveStatusesToMediaStore extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingFragment fragment;

    public SaveStatusesToMediaStore(SettingFragment settingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation task = new SaveStatusesToMediaStore(this.fragment, completion);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance bound to the given continuation and runs it at
        // once with Unit.
        return ((SaveStatusesToMediaStore)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Reads the shared saved-status list directly, so it must not be changed by another thread
        // while this loop runs.
        for (Status element : (ArrayList<Status>) StatusPaths.savedStatuses) {
            DocumentFile elementDocument = element.docFile;
            DocumentFile document = element.docFile;
            // The existence check uses the document name; a null document gives a null name to the
            // join.
            File file = new File(PathUtils.join(StatusPaths.waStatusDir.getPath(), File.separator, elementDocument != null ? elementDocument.getName() : null));
            if (!file.exists()) {
                // Throws if the fragment is no longer attached to an activity.
                Context activity = fragment.requireActivity();

                try {
                    String fileName = document != null ? document.getName() : null;

                    // Public Downloads copy through MediaStore on Android 11 and later
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                            && document != null)
                    {
                        // On Android 10 and earlier, or with no document, nothing is written for
                        // this item.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        Uri collection = null;
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/All Status Saver Pro/Saved Status/WStatus");

                        collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                        String mimeType = "";
                        // Video takes precedence over audio; anything else is treated as an image.
                        if(element.isVideo){
                            mimeType = "video/*";
                        } else if(element.isAudio){
                            mimeType = "audio/*";
                        } else {
                            mimeType = "image/*";
                        }
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                        ContentResolver contentResolver = activity.getContentResolver();
                        // A null Uri means the insert failed, and the item is skipped without
                        // copying.
                        Uri uri = contentResolver.insert(collection, contentValues);

                        if (uri != null) {
                            InputStream inputStream = contentResolver.openInputStream(document.getUri());
                            OutputStream outputStream = contentResolver.openOutputStream(uri);

                            // Copies in 8 KiB chunks until read returns -1; the streams are not
                            // closed here.
                            byte[] buffer = new byte[8192];
                            Objects.requireNonNull(inputStream, "inputStream");
                            Objects.requireNonNull(outputStream, "outputStream");
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (-1 == read) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        }
                    }

                } catch (IOException ex) {
                    ex.printStackTrace();

                }
            }
        }

        return Unit.INSTANCE;
    }
}
