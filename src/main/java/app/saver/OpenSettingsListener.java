/*
 * Dialog button handler that opens the system details screen for this app, where the user can
 * change its permissions.
 */
package app.saver;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import checks.Intrinsics;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final Context context;

    public OpenSettingsListener(final Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$this_showRationalDialogForPermissions");
        try {
            final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI carries this app's own package name, which picks whose details page
            // opens.
            final Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no activity able to take the intent, is printed and dropped
            // rather than passed to the caller.
            e.printStackTrace();
        }
    }
}
