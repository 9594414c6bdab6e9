// Stand-in: dagger.hilt.android.internal.managers.ActivityComponentManager under the name the code calls.
package ef;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class b_2 extends ActivityComponentManager {
    private i_2 holder;

    public b_2(Activity activity) {
        super(activity);
    }

    /** generatedComponent */
    public Object b() {
        return generatedComponent();
    }

    /** getSavedStateHandleHolder */
    public synchronized i_2 c() {
        if (holder == null) {
            holder = new i_2(getSavedStateHandleHolder());
        }
        return holder;
    }
}
