/*
 * Coroutine body that marks a video as downloaded. It switches the preview's download icon and
 * button to their done backgrounds and adds the captured string to the fragment's selectedItems.
 * It then writes a copy of that collection to preferences under DownloadedVideoUris and passes the
 * file's absolute path to AppUtils.scanMediaFile. create() copies the captured fragment, string,
 * file and context into a new instance for each continuation, and invoke() runs the body once.
 */
package app.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.altevel.delta.status.saver.R;
import kotlin.coroutines.Continuation;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.RuntimeChecks;
import suspending.SuspendLambda;
import utils.AppUtils;

import java.io.File;
import java.util.HashSet;

public final class SaveDownloadedVideoJob extends SuspendLambda implements Function2 {
    public final VideosFragment this$0;
    public final String $packageName;
    public final File $file;
    public final Context $context;

    public SaveDownloadedVideoJob(VideosFragment videosFragment, String string2, File file, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = videosFragment;
        this.$packageName = string2;
        this.$file = file;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveDownloadedVideoJob(this.this$0, this.$packageName, this.$file, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SaveDownloadedVideoJob job = (SaveDownloadedVideoJob) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends and always returns Unit, so its result is not checked here.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VideosFragment videosFragment = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(result);
        try {
            View downloadIcon = videosFragment.downloadIcon;
            if (downloadIcon != null) {
                // downloadIcon is first cleared and then given the done drawable; both steps act
                // on the same view.
                downloadIcon.setBackgroundResource(0);
            }
            View doneIcon = videosFragment.downloadIcon;
            if (doneIcon != null) {
                doneIcon.setBackgroundResource(R.drawable.icon_download_done);
            }
            View downloadButton = videosFragment.downloadButton;
            if (downloadButton != null) {
                downloadButton.setBackgroundResource(R.drawable.bg_download_green);
            }
            // The entry is added before the preferences write, so the stored copy already contains
            // it.
            videosFragment.selectedItems.add(this.$packageName);
            SharedPreferences preferences = videosFragment.prefs;
            SharedPreferences.Editor editor;
            if (preferences != null) {
                editor = preferences.edit();
            } else {
                editor = null;
            }
            if (editor != null) {
                // A copy of the fragment's set is stored, so later changes to that set are not
                // seen as the stored value.
                editor.putStringSet("DownloadedVideoUris", new HashSet<>(videosFragment.selectedItems));
            }
            if (editor != null) {
                // apply() writes asynchronously and reports no error, so a failed write never
                // reaches the catch below.
                editor.apply();
            }
            File file = this.$file;
            // A null file or path skips only the scan; the view and preference changes above
            // remain in place.
            if (file != null) {
                String absolutePath = file.getAbsolutePath();
                if (absolutePath != null) {
                    AppUtils.scanMediaFile(this.$context, absolutePath);
                }
            }
        } catch (Exception exception) {
            // Any exception is printed and swallowed; steps already done stay applied, and the job
            // still returns Unit.
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
