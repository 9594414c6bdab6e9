// Stand-in for PRDownloader's MainThreadExecutor: runs each task on the main thread.
package reporting;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Reporter implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
