/*
 * On cancel, writes "exit" to the static k0_2.k and sets AdUtils.isValidationEnabled back to true,
 * the flag that DialogShowListener clears.
 */
package app.dialog;

import android.content.DialogInterface;

import ads2.AdUtils;

import bc.k0_2;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        k0_2.k = "exit";
        AdUtils.isValidationEnabled = true;
    }
}
