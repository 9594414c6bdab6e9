package com.example.statussaver.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import builders.NotificationBuilder
import com.example.statussaver.activities.MainActivity
import com.altevel.delta.status.saver.R
import helpers.NotificationUtils

/**
 * A receiver to catch the broadcast of the alarm and display a notification
 */
class AlarmReceiver : BroadcastReceiver() {
    /**
     * The notification always uses id 150, so a later alarm replaces the earlier notification
     * instead of adding another.
     */
    override fun onReceive(context: Context, intent: Intent) {

        //Get an instance of NotificationUtils class and pass in the Context reference to it
        val noti = NotificationUtils(context)

        //Get the Intent for the MainActivity class
        val resultIntent = Intent(noti, MainActivity::class.java)

        //Set the notification's Intent flag
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK

        //Create a Pending Intent for the started MainActivity class
        val resultPendingIntent = PendingIntent.getActivity(
            noti, 0,
            resultIntent
            , PendingIntent.FLAG_IMMUTABLE
        )

        //Create a notification builder
        val nb = NotificationBuilder(noti.applicationContext, noti.channelId)
        // Title and text go through limitLength before they are set on the builder.
        nb.contentTitle = NotificationBuilder.limitLength(noti.getString(R.string.alarm))
        nb.contentText = NotificationBuilder.limitLength(noti.getString(R.string.your_alarm_manager_working))
        nb.notification.icon = R.drawable.play_button
        nb.color = Color.YELLOW
        nb.contentIntent = resultPendingIntent
        // This sound applies where the builder controls it; on channel-based systems the channel's
        // own settings can take precedence.
        nb.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        // Auto-cancel removes the notification once the user taps it.
        nb.setAutoCancel(true)
        val notification = nb.build()

        //Issue the notification, creating the notification manager on first use
        if (noti.manager == null) {
            // The manager is looked up only once per NotificationUtils instance and reused after
            // that.
            noti.manager = noti.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        (noti.manager as NotificationManager).notify(150, notification)
    }
}
