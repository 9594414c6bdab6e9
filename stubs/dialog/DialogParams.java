// Stand-in: androidx.appcompat.app.AlertController.AlertParams under the name the code calls: the
// message and buttons an AlertDialog is built with.
package dialog;

import android.content.DialogInterface;

public class DialogParams {
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
