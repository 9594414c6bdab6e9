/*
 * Click handler for a video's download button. It builds the destination path from the app save
 * directory and the selected entry's file name, and does nothing if that file already exists.
 * Otherwise it shows the fragment's loading dialog, creating it once if needed. It then updates
 * the download button and launches a VideoSaver coroutine on the IO dispatcher. Any exception is
 * printed and swallowed.
 */
package app.video;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import runtime.CoroutineLauncher;
import runtime.Intrinsics;

import ef.HiltContextWrapper;

import coroutines.Dispatchers;

import app.dialog.LoadingDialog;
import app.settings.TaskLambda;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Ref;

import helpers.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Shared refs from the enclosing fragment code: the model handed to VideoSaver, the loading
     * dialog passed to the completion task, and the index into list.
     */
    public final Ref.ObjectRef $globalmodel;
    public final List<String> $list;
    public final Ref.ObjectRef $loadingAdDialog;
    public final Ref.IntRef $pos;
    public final VideosFragment this$0;

    public DownloadClickListener(VideosFragment videosFragment, List<String> list, Ref.IntRef progressCounter, Ref.ObjectRef block, Ref.ObjectRef block2) {
        this.this$0 = videosFragment;
        this.$list = list;
        this.$pos = progressCounter;
        this.$globalmodel = block;
        this.$loadingAdDialog = block2;
    }

    @Override
    public final void onClick(View view) {
        int unused = VideosFragment.serialVersion;
        VideosFragment videosFragment = this.this$0;
        Intrinsics.checkNotNullParameter(videosFragment, "this$0");
        List<String> list = this.$list;
        Intrinsics.checkNotNullParameter(list, "$fullList");
        Ref.IntRef progressCounter = this.$pos;
        Intrinsics.checkNotNullParameter(progressCounter, "$pos");
        Ref.ObjectRef block = this.$globalmodel;
        Intrinsics.checkNotNullParameter(block, "$globalmodel");
        Ref.ObjectRef block2 = this.$loadingAdDialog;
        Intrinsics.checkNotNullParameter(block2, "$loadingAdDialog");
        try {
            Context context = videosFragment.getContext();
            // With no context the save directory is null, and concatenation yields a path
            // beginning with "null/".
            String saveDirectory = context != null ? AppUtils.getSaveDirectory(context) : null;
            // Only the last path segment is kept, so a save directory "/d" and entry "/a/b/v.mp4"
            // give "/d/v.mp4".
            String str = saveDirectory + "/" + new File(list.get(progressCounter.element)).getName();
            if (!new File(str).exists()) {
                // The dialog is created once and stored on the fragment for reuse; a detached
                // fragment with no context stops here without saving.
                if (videosFragment.dialogAd == null) {
                    Context context2 = videosFragment.getContext();
                    if (context2 == null) {
                        return;
                    } else {
                        videosFragment.dialogAd = new LoadingDialog((HiltContextWrapper) context2);
                    }
                }
                Dialog dialog = videosFragment.dialogAd;
                if (dialog != null) {
                    dialog.show();
                }
                videosFragment.updateDownloadButton(list.get(progressCounter.element));
                Context context3 = videosFragment.getContext();
                // The save is launched only while a context is still available; the completion
                // task receives the fragment and the dialog ref.
                if (context3 != null) {
                    String uriString = Uri.parse(list.get(progressCounter.element)).toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "parse(fullList[pos]).toString()");
                    CoroutineLauncher.launch(Intrinsics.scopeOf(Dispatchers.IO), null, new VideoSaver(context3, uriString, (VideoDataModel) block.element, new TaskLambda(4, videosFragment, block2), videosFragment, null), 3);
                }
            }
        } catch (Exception e) {
            // Any failure, including pos being outside list, is only logged, and the click has no
            // visible effect.
            e.printStackTrace();
        }
    }
}
