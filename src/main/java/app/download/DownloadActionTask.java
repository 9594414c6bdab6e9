/*
 * Applies one download state change to the views and dialog of a DownloadTask, and runs as a
 * Runnable on the callback executor. The action picked at construction chooses the branch.
 * Completion updates the item row, marks the media as saved, may share the file, and then clears
 * the task's references through DownloadTask.reset. Start or resume locks the row buttons and
 * shows the progress dialog, while cancel unlocks them and dismisses it. Each of these three
 * branches reads its own view holder from the task and changes nothing when that holder is null.
 */
package app.download;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.r_2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.altevel.delta.status.saver.R;

import common.Checks;

import app.binding.DownloadBaseBinding;

import app.dialog.DownloadDialog;

import ui.holder.DialogButtonViews;
import ui.holder.DownloadItemViews;

import java.io.File;

import listener.DownloadListener;

import media.DownloadedMediaInfo;

import text.StringUtil;

import utils.AppUtils;


/**
 * Keeps only the task and the action code; every view it touches is reached through the task's
 * holders.
 */
public final class DownloadActionTask implements Runnable {
    public final int action;
    public final DownloadTask task;

    public DownloadActionTask(DownloadTask downloadTask, int action) {
        this.action = action;
        this.task = downloadTask;
    }

    // Action 0: download completed, 1: started or resumed, 2: nothing to do, otherwise: cancelled.
    @Override
    public final void run() {
        int action = this.action;
        DownloadTask downloadTask = this.task;
        switch (action) {
            case 0:
                {
                    // Only downloadHolder is read in this branch; progressViews and cancelViews
                    // are left alone.
                    DownloadItemViews completeViews = downloadTask.downloadHolder;
                    if (completeViews != null) {
                        AppUtils.log("CustomDownloadManager", "onDownloadComplete");
                        r_2 manager = completeViews.toolbar;
                        Context context = (Context) manager.c;
                        Toast.makeText(context, context.getString(R.string.download_complate), Toast.LENGTH_SHORT).show();
                        DownloadDialog dialog = (DownloadDialog) manager.g_3;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The media record is changed in place, so any other holder of the same
                        // DownloadedMediaInfo sees downloaded set to true and the new path.
                        DownloadedMediaInfo media = (DownloadedMediaInfo) manager.d;
                        if (media != null) {
                            media.downloaded = true;
                        }
                        String fileName = completeViews.name;
                        if (media != null) {
                            // Example: a folder of "/storage/Saved" and a name of "a.mp4" give
                            // "/storage/Saved/a.mp4", since File.separator is "/" on Android.
                            String path = (String) manager.f + File.separator + fileName;
                            Checks.checkNotNullParameter(path, "<set-?>");
                            media.filePath = path;
                        }
                        ImageView shareButton = completeViews.poster;
                        // The poster image becomes the share icon, and the thumbnail, which acts
                        // as the download button, is hidden just below.
                        shareButton.setImageResource(R.drawable.after_short_share);
                        ImageView downloadButton = completeViews.thumbnail;
                        // GONE, so the download button and the status, progress and
                        // cancel views leave the layout once the file exists.
                        downloadButton.setVisibility(View.GONE);
                        completeViews.banner.setVisibility(View.GONE);
                        completeViews.titleView.setVisibility(View.GONE);
                        completeViews.subtitleView.setVisibility(View.GONE);
                        // Only a row whose description equals "DownloadAndShare" also shares the
                        // saved file at once; other rows just finish.
                        if (Checks.areEqual(completeViews.description, "DownloadAndShare")) {
                            // Builds the same path as media.filePath but with a literal "/", which
                            // matches File.separator on Android.
                            File file = new File(StringUtil.concat((String) manager.f, "/", fileName));
                            Checks.shareFile((Context) manager.c, Uri.fromFile(file));
                        }
                        // Turns back on the clickability that the start branch switched off.
                        downloadButton.setClickable(true);
                        shareButton.setClickable(true);
                    }
                    // Runs even when no holder was set. It drops the task's fragment, view and
                    // callback references and removes its id from the shared map, so later events
                    // for this task find null holders and change nothing.
                    DownloadTask.reset(downloadTask);
                    return;
                }
            case 1:
                {
                    DialogButtonViews startViews = downloadTask.progressViews;
                    if (startViews != null) {
                        View downloadBtn = startViews.primaryImage;
                        Checks.checkNotNullParameter(downloadBtn, "$downloadBtn");
                        View shareBtn = startViews.secondaryImage;
                        Checks.checkNotNullParameter(shareBtn, "$shareBtn");
                        r_2 manager = startViews.toolbar;
                        Checks.checkNotNullParameter(manager, "this$0");
                        AppUtils.log("CustomDownloadManager", "setOnStartOrResumeListener");
                        // The buttons stay unclickable until the completion or cancel branch turns
                        // them back on, which blocks repeated taps while the download runs.
                        downloadBtn.setClickable(false);
                        shareBtn.setClickable(false);
                        DownloadDialog dialog = (DownloadDialog) manager.g_3;
                        if (dialog != null) {
                            // With no binding yet, the indicator steps are skipped, but the dialog
                            // is still shown below.
                            DownloadBaseBinding binding = dialog.binding;
                            if (binding != null) {
                                CircularProgressIndicator indicator = binding.progressIndicator;
                                indicator.show();
                                View fileNameText = binding.fileNameText;
                                Checks.checkNotNullExpressionValue(fileNameText, "fileNameText");
                                // The file name appears while the waiting
                                // spinner is hidden.
                                fileNameText.setVisibility(View.VISIBLE);
                                ProgressBar waitDownload = binding.waitDownload;
                                Checks.checkNotNullExpressionValue(waitDownload, "waitDownload");
                                AppUtils.hide(waitDownload);
                            }
                        }
                        // show() is called only when the dialog exists and is not already visible,
                        // so repeated start or resume events don't call show again on a visible
                        // dialog. Any exception from show() is printed and dropped, so this
                        // Runnable still returns normally.
                        Dialog shownDialog = (DownloadDialog) manager.g_3;
                        if (shownDialog != null && !shownDialog.isShowing()) {
                            try {
                                Dialog currentDialog = (DownloadDialog) manager.g_3;
                                if (currentDialog != null) {
                                    currentDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Reads the callback but does nothing with it; this branch leaves every view
                    // as it is.
                    DownloadListener listener = downloadTask.callback;
                    return;
                }
            default:
                {
                    // Any action other than 0, 1 or 2 comes here.
                    DialogButtonViews cancelViews = downloadTask.cancelViews;
                    if (cancelViews != null) {
                        View downloadBtn = cancelViews.primaryImage;
                        Checks.checkNotNullParameter(downloadBtn, "$downloadBtn");
                        View shareBtn = cancelViews.secondaryImage;
                        Checks.checkNotNullParameter(shareBtn, "$shareBtn");
                        r_2 manager = cancelViews.toolbar;
                        Checks.checkNotNullParameter(manager, "this$0");
                        AppUtils.log("CustomDownloadManager", "setOnCancelListener");
                        // Turns clickability back on, which the start branch turned off; the row
                        // icons and visibility are not changed here.
                        downloadBtn.setClickable(true);
                        shareBtn.setClickable(true);
                        DownloadDialog dialog = (DownloadDialog) manager.g_3;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    return;
                }
        }
    }
}
