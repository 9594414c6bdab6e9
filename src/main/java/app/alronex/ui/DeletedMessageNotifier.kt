package app.alronex.ui

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.saver.CompatUtils
import com.example.statussaver.fragments.dashboard.recover_chat.NLService
import com.example.statussaver.fragments.dashboard.recover_chat.AlroNexActivity
import com.altevel.delta.status.saver.R
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletedMessageNotifier(
    private val service: NLService,
    private val user: String,
    private val app: String
) {

    suspend fun notify() {
        val deletedMessage = service.chatStore?.let { store ->
            withContext(Dispatchers.IO) {
                store.findDeletedMessage(user)
            }
        }
        // Nothing is posted when the store is absent, nothing is found, or the found entry already
        // has isDeleted set.
        if (deletedMessage == null || deletedMessage.isDeleted) {
            return
        }

        val notificationHelper = service.notificationHelper
        if (notificationHelper != null) {
            val message = "$user deleted a message"
            val context = notificationHelper.context
            val intent = Intent(context, AlroNexActivity::class.java)
            intent.putExtra("user", user)
            intent.putExtra("app", app)
            // Tells the opened screen it was launched from this notification.
            intent.putExtra("notificationDeleted", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The request code is derived from the user, so each user's notification keeps its
            // own PendingIntent and tapping it opens that user's extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                user.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationCompat.Builder(context, "1022")
                .setSmallIcon(R.drawable.notify_icon)
                .setContentTitle(message)
                .setContentText("Click here to see")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)

            val nm =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O, and creating an existing channel again has no
            // effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CompatUtils.noOp()
                val channel =
                    CompatUtils.createDefaultChannel(context.getString(com.karumi.dexter.R.string.app_name))
                nm.createNotificationChannel(channel)
            }
            // The millisecond clock truncated to Int can be negative; multiplying by a random Int
            // overflows and wraps, so the id is effectively random and each message gets its own
            // notification.
            val notificationId = System.currentTimeMillis().toInt()
            val generatedId = Random.nextInt() * notificationId
            nm.notify(generatedId, builder.build())
        }

        // Runs even when no notification helper exists, so the message is marked notified
        // regardless of whether anything was shown.
        val chatStore = service.chatStore
        if (chatStore != null) {
            val deleteMessageTimestamp = deletedMessage.id
            withContext(Dispatchers.IO) {
                chatStore.markNotified(deleteMessageTimestamp)
            }
        }
    }
}
