// Stand-in: com.google.android.material.snackbar.Snackbar (make, show) under the name the code calls.
package widgets;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class MessageBar {
    private MessageBar() {
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
