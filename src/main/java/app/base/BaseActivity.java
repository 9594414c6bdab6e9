/*
 * Bottom-sheet dialog base; ensureBehavior calls getBehavior only for its side effect, discarding
 * the result, before subclasses touch the sheet's state.
 */
package app.base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Base of the bottom-sheet dialogs (the exit sheet), built on an activity. */
public class BaseActivity extends BottomSheetDialog {
    public BaseActivity(Context context) {
        super(context);
    }

    /** Makes sure the sheet's behaviour exists before its state is set. */
    public final void ensureBehavior() {
        getBehavior();
    }
}
