// Stand-in: androidx.appcompat.app.AlertDialog.Builder under the name the code calls. The code fills the
// builder's params (the real builder's P is not reachable from here); create() hands them to the real builder.
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    /**
     * Carries only the message and two buttons; the real AlertParams also carry a title, icon and
     * neutral button.
     */
    @Override
    public AlertDialog create() {
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.positiveText != null) {
            setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            setNegativeButton(params.negativeText, params.negativeListener);
        }
        return super.create();
    }
}
