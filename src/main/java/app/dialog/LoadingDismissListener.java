/*
 * On dismiss, writes "LoadingAdDialog" to k0_2.k and re-enables AdUtils.isValidationEnabled,
 * undoing what DialogShowListener index 0 set on show.
 */
package app.dialog;

import android.content.DialogInterface;

import ads2.AdUtils;

import bc.k0_2;

public final class LoadingDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        k0_2.k = "LoadingAdDialog";
        AdUtils.isValidationEnabled = true;
    }
}
