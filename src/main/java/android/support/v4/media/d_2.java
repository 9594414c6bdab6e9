/*
 * Wraps MediaStore.createDeleteRequest for a single item. h must be registered before a is called,
 * or a only logs an error and returns. onResult passes whatever answer it is given straight to d.
 * Nothing here checks that a request was actually launched first.
 */
package android.support.v4.media;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Deletes saved media through MediaStore's delete request (Android 11 and later), which asks the
 * user to confirm. The fragment registers the request launcher and puts it in h; the answer comes
 * back through onResult to the callback as true (deleted) or false.
 */
public final class d_2 {
    /** Log tag. */
    public final Object a;
    /**
     * Supplies the content resolver that the delete request is built against.
     */
    public final Context b;
    /** The fragment the request is launched from. */
    public final Object c;
    /** Told whether the user allowed the deletion. */
    public final Function1 d;
    /** Launcher of the delete request, registered by the fragment. */
    public ActivityResultLauncher h;

    public d_2(Context context, Fragment fragment, Function1 callback) {
        this.a = "MediaDeleteHelper";
        this.b = context;
        this.c = fragment;
        this.d = callback;
    }

    /** Asks the user to confirm deleting the item at uri. */
    @SuppressWarnings("unchecked")
    public final void a(Uri uri) {
        // Below API 30 createDeleteRequest does not exist, so the method returns without asking
        // and the callback is never told.
        if (Build.VERSION.SDK_INT < 30 || uri == null) {
            return;
        }
        // A missing launcher is only logged; the callback is not called in this case either.
        if (h == null) {
            Log.e((String) a, "delete request launcher not registered");
            return;
        }
        // The PendingIntent's IntentSender is wrapped in an IntentSenderRequest so the
        // activity-result launcher can start the system confirmation.
        PendingIntent request = MediaStore.createDeleteRequest(b.getContentResolver(), Collections.singletonList(uri));
        h.launch(new IntentSenderRequest.Builder(request.getIntentSender()).build());
    }

    /** The confirmation's answer. */
    public final void onResult(boolean deleted) {
        d.invoke(deleted);
    }
}
