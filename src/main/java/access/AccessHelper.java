package access;

import android.content.Context;

/**
 * The request side of the status-folder helper, as the video screen sees it. The helper itself is
 * {@link app.media.files.InstallHelper}, which implements this.
 */
public interface AccessHelper {
    /** Asks for storage access (the permission request, or the settings page without one). */
    void request(Context context);
}
