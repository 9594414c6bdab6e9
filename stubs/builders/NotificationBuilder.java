// Stand-in: androidx.core.app.NotificationCompat.Builder under the name the code calls. The code sets the
// builder's title, text, small icon (through notification.icon), color and content intent as fields; the
// real builder keeps those package-private, so they are held here and handed to it in build().
package builders;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public final Notification notification = new Notification();
    public int color = NotificationCompat.COLOR_DEFAULT;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        // Each build overwrites values set by the real setters; unset fields clear them.
        setContentTitle(contentTitle);
        setContentText(contentText);
        // Other fields of this Notification are ignored.
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        setColor(color);
        setContentIntent(contentIntent);
        return super.build();
    }
}
