// Stand-in: androidx.appcompat.app.AlertDialog.Builder under the name the code calls: a = its params
// (P, not reachable on the real builder), which create() hands to the real builder.
package h;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class j_2 extends AlertDialog.Builder {
    /** P */
    public final f_2 a = new f_2();

    public j_2(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (a.f != null) {
            setMessage(a.f);
        }
        if (a.g != null) {
            setPositiveButton(a.g, a.h);
        }
        if (a.i != null) {
            setNegativeButton(a.i, a.j);
        }
        return super.create();
    }
}
