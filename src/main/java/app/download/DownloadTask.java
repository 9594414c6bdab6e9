/*
 * Carries one download request: its address, file name, destination, headers, downloader and
 * timeouts copied from a DownloadRequestBuilder. It also holds mutable state, timing, retry count,
 * and the view holders and callback that DownloadActionTask reads. Those holders are set from
 * outside and cleared by reset once a download completes. notifyFailed and cancel post their work
 * to the shared callback executor instead of running it on the calling thread, and both do nothing
 * while state is 5.
 */
package app.download;

import androidx.appcompat.widget.j_2;
import androidx.fragment.app.f_2;

import core.WorkDatabaseHolder;

import downloader.DownloadError;
import downloader.Downloader;

import ui.holder.DialogButtonViews;
import ui.holder.DownloadItemViews;

import concurrent.ExecutorHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

import listener.DownloadListener;

import request.DownloadRequestBuilder;

public final class DownloadTask {
    public DownloadListener callback;
    public DialogButtonViews cancelViews;
    public final int connectTimeout;
    public final String destination;
    public f_2 fragment;
    public final String fileName;
    public Future future;
    public final HashMap headers;
    public final Downloader downloader;
    public DownloadItemViews downloadHolder;
    public int downloadId;
    public long endTime;
    public final Object lock;
    public final int readTimeout;
    public int retryCount;
    public long startTime;
    public int state;
    public String tag;
    public DialogButtonViews progressViews;
    public String url;


    public DownloadTask(DownloadRequestBuilder requestBuilder) {
        this.url = (String) requestBuilder.url;
        this.fileName = (String) requestBuilder.fileName;
        this.destination = (String) requestBuilder.destination;
        this.headers = (HashMap) requestBuilder.headers;
        this.downloader = (Downloader) requestBuilder.downloader;
        this.lock = requestBuilder.lock;
        int connectTimeout = requestBuilder.connectTimeout;
        // Zero in the builder means unset; any other value, even a negative one, is kept as given.
        if (connectTimeout == 0) {
            // Shared default, set lazily to 20000 on first use.
            WorkDatabaseHolder holder = WorkDatabaseHolder.instance;
            if (holder.connectTimeout == 0) {
                synchronized (WorkDatabaseHolder.class) {
                    if (holder.connectTimeout == 0) {
                        holder.connectTimeout = 20000;
                    }
                }
            }
            connectTimeout = holder.connectTimeout;
        }
        this.connectTimeout = connectTimeout;
        int readTimeout = requestBuilder.readTimeout;
        readTimeout = readTimeout == 0 ? defaultTimeout() : readTimeout;
        this.readTimeout = readTimeout;
        this.tag = (String) requestBuilder.tag;
    }

    public final void notifyFailed(DownloadError error) {
        if (this.state != 5) {
            // State becomes 6 on the calling thread before the j_2 callback is queued.
            this.state = 6;
            ExecutorHolder.getInstance().executors.callbackExecutor.execute(new j_2(17, this, error));
        }
    }

    public static void reset(DownloadTask downloadTask) {
        downloadTask.fragment = null;
        downloadTask.downloadHolder = null;
        downloadTask.progressViews = null;
        downloadTask.callback = null;
        downloadTask.cancelViews = null;
        // The boxed downloadId is removed from the map reached through h7.c_2.x(); an id that
        // isn't in the map leaves it unchanged.
        h7.c_2 manager = h7.c_2.x();
        ((Map) manager.v).remove(Integer.valueOf(downloadTask.downloadId));
    }

    public final void cancel() {
        if (this.state != 5) {
            // Queues action 1 of DownloadActionTask, the branch that disables the row buttons and
            // shows the dialog.
            ExecutorHolder.getInstance().executors.callbackExecutor.execute(new DownloadActionTask(this, 1));
        }
    }

    /**
     * Sets the shared read timeout to 20000 lazily with a check, lock and recheck, so concurrent
     * first calls write it once and later calls skip the lock. Returns whatever value the holder
     * has after that.
     */
    public static int defaultTimeout() {
        WorkDatabaseHolder holder = WorkDatabaseHolder.instance;
        if (holder.readTimeout == 0) {
            synchronized (WorkDatabaseHolder.class) {
                if (holder.readTimeout == 0) {
                    holder.readTimeout = 20000;
                }
            }
        }
        return holder.readTimeout;
    }
}
