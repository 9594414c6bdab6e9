// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager under the name the code calls.
package ef;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    /** generatedComponent */
    public Object b() {
        return generatedComponent();
    }

    /** findActivity */
    public static Context c(Context context) {
        return findActivity(context);
    }
}
