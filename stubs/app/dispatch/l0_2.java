// Stand-in: androidx.appcompat.app.AppCompatDialog under the name the code calls; w is the dialog's
// OnBackPressedDispatcher (ComponentDialog's field) with a = addCallback.
package app.dispatch;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleOwner;

public class l0_2 extends AppCompatDialog {
    public final BackDispatcher w = new BackDispatcher();

    public l0_2(Context context, int theme) {
        super(context, theme);
    }

    /** getOnBackPressedDispatcher() seen through the renamed member a. */
    public final class BackDispatcher {
        /** addCallback(owner, callback) */
        public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            getOnBackPressedDispatcher().addCallback(owner, callback);
        }
    }
}
