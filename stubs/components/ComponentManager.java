// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager under the name the code calls.
package components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** findActivity */
    public static Context unwrapContext(Context context) {
        return findActivity(context);
    }
}
