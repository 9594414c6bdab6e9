// Stand-in: com.google.android.material.bottomsheet.BottomSheetDialog under the name the code calls.
package base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BaseActivity extends BottomSheetDialog {
    public BaseActivity(Context context) {
        super(context);
    }

    public BaseActivity(Context context, int theme) {
        super(context, theme);
    }
}
