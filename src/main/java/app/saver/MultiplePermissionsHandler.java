/*
 * Dexter listener that turns a multi-permission result into one of two callbacks. The kind set at
 * construction picks the rule. Kind 0 calls onGranted when all permissions are granted, and calls
 * onDenied plus the settings dialog only on a permanent denial. Any other kind treats every
 * outcome short of a full grant as a denial. The context is kept only to show that dialog through
 * PermissionUtils.
 */
package app.saver;

import android.content.Context;
import android.content.ContextWrapper;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MultiplePermissionsHandler implements MultiplePermissionsListener {
    public final int kind;
    public final Function0 onGranted;
    public final Function0 onDenied;
    public final Context context;

    public MultiplePermissionsHandler(final Function0 onGranted, final Function0 onDenied, final ContextWrapper context, final int kind) {
        this.kind = kind;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.context = context;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Both kinds continue the request so the prompt can proceed, and a null token is skipped.
        int i = this.kind;
        switch (i) {
            case 0:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                }
                break;
            default:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                }
                break;
        }
    }

    @Override
    public final void onPermissionsChecked(final MultiplePermissionsReport multiplePermissionsReport) {
        final int i = this.kind;
        final Context context = this.context;
        final Function0 onDenied = this.onDenied;
        final Function0 onGranted = this.onGranted;
        switch (i) {
            case 0:
                if (multiplePermissionsReport != null) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        onGranted.invoke();
                    }
                    // Checked apart from the grant check, so a denial that is not permanent calls
                    // neither callback here.
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                        onDenied.invoke();
                        PermissionUtils.showSettingsDialog(context);
                    }
                }
                break;
            default:
                if (multiplePermissionsReport != null) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        onGranted.invoke();
                    } else {
                        onDenied.invoke();
                        PermissionUtils.showSettingsDialog(context);
                    }
                }
                break;
        }
    }
}
