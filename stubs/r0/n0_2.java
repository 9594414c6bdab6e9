// Stand-in: androidx.core.view.ViewCompat's Api21Impl under the name the code calls: k =
// getTransitionName.
package r0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class n0_2 {
    private n0_2() {
    }

    public static String k(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
