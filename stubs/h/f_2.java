// Stand-in: androidx.appcompat.app.AlertController.AlertParams under the name the code calls: the
// message (f) and the two buttons (g/h positive text and listener, i/j negative) a dialog is built with.
package h;

import android.content.DialogInterface;

public class f_2 {
    /** mMessage */
    public CharSequence f;
    /** mPositiveButtonText */
    public CharSequence g;
    /** mPositiveButtonListener */
    public DialogInterface.OnClickListener h;
    /** mNegativeButtonText */
    public CharSequence i;
    /** mNegativeButtonListener */
    public DialogInterface.OnClickListener j;
}
