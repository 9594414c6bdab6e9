/*
 * Runnable posted by StatusFileObserver that reacts to one new status file by reading the
 * service's preferences. With autoStatusNotification set, it shows a new-status notification. With
 * autoStatusSave or privateStatusSave set, it makes sure the save folder exists and launches a
 * copy on an IO coroutine scope. Variant 0 builds the source URI from the regular status tree and
 * launches CopyStatusCoroutine; any other value uses the business tree and
 * CopyBusinessStatusCoroutine. A null preferences object counts as every flag off.
 */
package app.observer;

import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import builder.StringBuilderUtil;

import com.example.statussaver.service.NewNotificationService;

import dispatch.Dispatchers;

import helpers.CoroutineLauncher;
import helpers.KotlinHelpers;

import java.io.File;

import text.TextUtil;

public final class StatusSaveTask implements Runnable {
    public final int variant;
    public final String fileName;
    public final String pathToWatch;
    public final NewNotificationService service;

    public StatusSaveTask(NewNotificationService service, String fileName, String pathToWatch, int variant) {
        this.variant = variant;
        this.service = service;
        this.fileName = fileName;
        this.pathToWatch = pathToWatch;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        String pathToWatch = this.pathToWatch;
        NewNotificationService newNotificationService = this.service;
        switch (variant) {
            case 0: {
                String fileName = this.fileName;
                // Null checks on the captured service and watched path run before any preference
                // is read.
                KotlinHelpers.checkNotNullParameter(newNotificationService, "this$0");
                KotlinHelpers.checkNotNullParameter(pathToWatch, "$pathToWatch");
                SharedPreferences prefs = newNotificationService.prefs;
                // The notification step is independent of the save step, so it can show even when
                // nothing is saved.
                if (prefs != null && prefs.getBoolean("autoStatusNotification", false)) {
                    Log.d("observerWhatsapp", "onEvent: NEW_NOTIFICATION");
                    NewNotificationService.showNewStatusNotification(newNotificationService);
                }
                // The file name is appended to the encoded tree URI to form the document URI that
                // the copy reads on API 30 and above. It is built before the save check, even when
                // no save follows.
                String sourceUri = TextUtil.concat("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses%2F", fileName);
                SharedPreferences prefs2 = newNotificationService.prefs;
                // Either flag is enough to continue. Example: autoStatusSave false and
                // privateStatusSave true still saves. With both false, or prefs null, only the
                // notification step has run.
                if (prefs2 == null || !prefs2.getBoolean("autoStatusSave", false)) {
                    SharedPreferences prefs3 = newNotificationService.prefs;
                    if (prefs3 == null || !prefs3.getBoolean("privateStatusSave", false)) {
                        return;
                    }
                }
                Log.d("observerWhatsapp", "onEvent: AUTO_SAVE");
                String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                String separator = File.separator;
                // The save folder is a fixed path under the public Downloads directory, and both
                // variants use the same one.
                String savePath = StringBuilderUtil.build(new StringBuilder().append(downloads).append(separator).append("All Status Saver Pro").append(separator).append("Saved Status"), separator, "WStatus/");
                File file = new File(savePath);
                // Missing parents are created too, and the result of mkdirs is not checked.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The task returns at once, and the copy runs on the IO dispatcher with nothing
                // waiting for it.
                CoroutineLauncher.launch(KotlinHelpers.createCoroutineScope(Dispatchers.IO), null, new CopyStatusCoroutine(newNotificationService, file, fileName, pathToWatch, sourceUri, null), 3);
                return;
            }
            default: {
                String fileName2 = this.fileName;
                KotlinHelpers.checkNotNullParameter(newNotificationService, "this$0");
                KotlinHelpers.checkNotNullParameter(pathToWatch, "$pathToWatch1");
                SharedPreferences prefs4 = newNotificationService.prefs;
                if (prefs4 != null && prefs4.getBoolean("autoStatusNotification", false)) {
                    NewNotificationService.showNewStatusNotification(newNotificationService);
                }
                String sourceUri2 = TextUtil.concat("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses%2F", fileName2);
                SharedPreferences prefs5 = newNotificationService.prefs;
                if (prefs5 == null || !prefs5.getBoolean("autoStatusSave", false)) {
                    SharedPreferences prefs6 = newNotificationService.prefs;
                    if (prefs6 == null || !prefs6.getBoolean("privateStatusSave", false)) {
                        return;
                    }
                }
                String downloads2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                String separator2 = File.separator;
                String savePath2 = StringBuilderUtil.build(new StringBuilder().append(downloads2).append(separator2).append("All Status Saver Pro").append(separator2).append("Saved Status"), separator2, "WStatus/");
                File file2 = new File(savePath2);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                // The argument order differs from CopyStatusCoroutine: pathToWatch fills the
                // dirName slot and the file name comes last.
                CoroutineLauncher.launch(KotlinHelpers.createCoroutineScope(Dispatchers.IO), null, new CopyBusinessStatusCoroutine(newNotificationService, file2, pathToWatch, sourceUri2, fileName2, null), 3);
                return;
            }
        }
    }
}
