/*
 * Keeps a foreground service alive that watches the status folder and the WA folder with two file
 * observers. onCreate opens preferences, creates the auto_status_id channel and starts in the
 * foreground; onStartCommand builds and starts both observers; onDestroy stops and releases them.
 * The companion supplies a save-path helper and the new-status notification.
 */
package com.example.statussaver.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import app.saver.CompatUtils
import app.ui.actions.ActionIntentBuilder
import alerts.NotificationHelper
import channels.ChannelHelper
import app.observer.StatusFileObserver as FolderObserver
import com.altevel.delta.status.saver.R
import utils.AppUtils
import java.io.File

class NewNotificationService : Service() {
    /**
     * Null until onStartCommand runs, and null again after onDestroy.
     */
    private var waObserver: FolderObserver? = null
    private var statusObserver: FolderObserver? = null
    /**
     * Set in onCreate; reading it any earlier throws.
     */
    lateinit var prefs: SharedPreferences

companion object {
    const val DEFAULT_VALUE = 0

    /**
     * Returns fileName inside Saved Status/WStatus under public Downloads, creating the folders if
     * missing; null only when they are absent and mkdirs fails. The file itself is not created.
     */
    @JvmStatic
    fun getSaveFile(fileName: String): File? {

        var saveDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                    File.separator +
                    "All Status Saver Pro" + File.separator +
                    "Saved Status" + File.separator + "WStatus/"
        )
        if (!saveDir.exists() && !saveDir.mkdirs()) {
            return null
        }

        val filePath =
            saveDir.path + File.separator + fileName
        return File(filePath)
    }


    /**
     * The fixed ID 7808 makes each call replace the previous new-status notification.
     */
    @JvmStatic
    fun showNewStatusNotification(service: NewNotificationService) {
        val notificationManager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intentBuilder = ActionIntentBuilder(service.applicationContext)
        intentBuilder.configure()
        ActionIntentBuilder.applyDestination(intentBuilder)
        val actionIntent = intentBuilder.createPendingIntent();

        val builder: Notification.Builder
        val title = service.getString(R.string.new_status_available_for_download)
        // From Android O a channel must be registered before notifying; registering one that
        // already exists does not fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatUtils.noOp()
            val channel = ChannelHelper.newChannel()
            ChannelHelper.applyDefaults(channel)
            ChannelHelper.enableLights(channel)
            ChannelHelper.enableVibration(channel)
            notificationManager.createNotificationChannel(channel)
            NotificationHelper.prepare();
            builder = ChannelHelper.builderFor(service)
                .setSmallIcon(R.drawable.notify_icon)
                .setContentTitle(title)
                .setContentIntent(actionIntent);
        } else {
            builder = Notification.Builder(service)
                .setSmallIcon(R.drawable.notify_icon)
                .setContentTitle(title)
                .setContentIntent(actionIntent);
        }
        notificationManager.notify(7808, builder.build());
    }
}

override fun onCreate() {
    super.onCreate()
    prefs = getSharedPreferences("statusSaver", Context.MODE_PRIVATE)

    // The channel must exist before startForeground posts its notification on it.
    AppUtils.setupChannel(this, "auto_status_id", "auto_status_name")

    val intentBuilder = ActionIntentBuilder(applicationContext)
    intentBuilder.configure()
    ActionIntentBuilder.applyDestination(intentBuilder)
    val actionIntent = intentBuilder.createPendingIntent()


    val title: String = getString(R.string.app_is_running_background)

    try {
        // ID 9976 keeps this ongoing notice apart from 7808; a failure is only logged, and the
        // service then stays in the background.
        startForeground(9976, AppUtils.buildNotification(this,title, R.drawable.notify_icon, actionIntent, "auto_status_id"))

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

override fun onStartCommand(intent: Intent?, flags: Int, startIds: Int): Int {
    Log.d("TAG", "onStartCommand: ")
    Log.d("TAG", "startWatching: ")

    val statusDirPath = AppUtils.getStatusDirPath()

    // The third argument is 0 for the status folder and 1 for the WA folder.
    statusObserver = FolderObserver(statusDirPath, this, 0)
    waObserver = FolderObserver(AppUtils.getWaDirPath().also {
        Log.e("MediaListenerService", "startWatching: $it")
    }, this, 1)

    statusObserver?.startWatching()
    waObserver?.startWatching()

    // Return START_STICKY so the service is restarted after it's killed
    return START_STICKY
}

/**
 * Binding is not supported; the service runs only through start commands.
 */
override fun onBind(intent: Intent?): IBinder? {
    return null
}


override fun onDestroy() {

    super.onDestroy()
    // The ?. calls also cover a destroy with no prior start.
    statusObserver?.stopWatching()
    waObserver?.stopWatching()

    waObserver=null
    statusObserver=null
}

}
