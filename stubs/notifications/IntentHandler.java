// Stand-in for Firebase Messaging's notification-open handler under the name the code calls
// (library not served): analytics write to android.util.Log.
package notifications;

import android.content.Intent;
import android.util.Log;

public class IntentHandler {
    public static void handleIntent(Intent intent) {
        Log.d("FirebaseMessaging", "notification opened: " + intent);
    }
}
