// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager under the name the code calls.
package ef;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** findActivity */
    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    /** findActivity */
    public static Context contextOf(Context context) {
        return findActivity(context);
    }
}
