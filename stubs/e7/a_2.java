// Stand-in for PRDownloader's Core (library not served) under the name the code calls: a() =
// getInstance(); a = its executor supplier, whose b runs background work and c posts to the main
// thread.
package e7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class a_2 {
    private static a_2 instance;

    public final Executors a = new Executors();

    private a_2() {
    }

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public static final class Executors {
        /** forBackgroundTasks() */
        public final ExecutorService b = java.util.concurrent.Executors.newSingleThreadExecutor();
        /** forMainThreadTasks() */
        public final Executor c = new Executor() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }
}
