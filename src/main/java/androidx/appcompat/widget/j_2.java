/*
 * A Runnable whose run switches on kind. Kind 16 lowers the current thread to background priority
 * and then runs arg. Any other kind logs arg as the failure and resets the DownloadTask held in
 * owner.
 */
package androidx.appcompat.widget;

import android.os.Process;
import android.util.Log;

import app.download.DownloadTask;

/**
 * R8-merged Runnable group of the downloader: 16 runs a download thread's work at background
 * priority (ThreadFactory wrapper), 17 delivers a failed download: the error is logged and the task
 * releases its views and leaves the request map (no listener is set on tasks in this app).
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public j_2(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
                // The priority applies to the thread executing this, so it is set before arg.run()
                // to cover the whole job.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) arg).run();
                return;
            default:
                Log.e("CustomDownloadManager", "download failed: " + arg);
                DownloadTask.reset((DownloadTask) owner);
        }
    }
}
