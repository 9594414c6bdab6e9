// Stand-in: androidx.activity.OnBackPressedCallback under the name the code calls; a = handleOnBackPressed.
package c;

import androidx.activity.OnBackPressedCallback;

public abstract class r_2 extends OnBackPressedCallback {
    public r_2(boolean enabled) {
        super(enabled);
    }

    /** handleOnBackPressed */
    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
