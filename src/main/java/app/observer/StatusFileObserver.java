/*
 * Watches one directory. For each event that adds or changes a file, it schedules a StatusSaveTask
 * on the main thread 3 seconds later with the file name, the watched path and the service. Variant
 * 0 passes task variant 0. Any other value also logs the full path and passes 1. The event filter
 * and the skipped names are the same for both.
 */
package app.observer;

import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.statussaver.service.NewNotificationService;

import helpers.KotlinHelpers;

public final class StatusFileObserver extends FileObserver {
    public final int variant;
    public final NewNotificationService service;
    public final String watchPath;

    public StatusFileObserver(String watchPath, NewNotificationService service, int variant) {
        // ALL_EVENTS delivers every kind of event, so the filter in onEvent has to pick out the
        // relevant ones.
        super(watchPath, FileObserver.ALL_EVENTS);
        this.variant = variant;
        this.watchPath = watchPath;
        this.service = service;
    }

    @Override
    public final void onEvent(int event, String path) {
        int variant = this.variant;
        String watchPath = this.watchPath;
        NewNotificationService newNotificationService = this.service;
        switch (variant) {
            case 0:
                // 256 CREATE, 8 CLOSE_WRITE, 2 MODIFY, 128 MOVED_TO
                if ((event == 256 || event == 8 || event == 2 || event == 128) && !KotlinHelpers.areEqual(path, ".probe") && !KotlinHelpers.areEqual(path, ".nomedia")) {
                    // Each matching event schedules its own task 3000 ms later on the main looper.
                    // Several events for one file, such as MODIFY followed by CLOSE_WRITE,
                    // therefore lead to several tasks.
                    new Handler(Looper.getMainLooper()).postDelayed(new StatusSaveTask(newNotificationService, path, watchPath, 0), 3000L);
                    break;
                }
                break;
            default:
                if ((event == 256 || event == 8 || event == 2 || event == 128) && !KotlinHelpers.areEqual(path, ".probe") && !KotlinHelpers.areEqual(path, ".nomedia")) {
                    Log.e("MediaListenerService", "File created [" + watchPath + "/" + path + "]");
                    new Handler(Looper.getMainLooper()).postDelayed(new StatusSaveTask(newNotificationService, path, watchPath, 1), 3000L);
                    break;
                }
                break;
        }
    }
}
