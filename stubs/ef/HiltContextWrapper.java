// Stand-in: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper under the
// name the code calls; the same wrapper as ef.j_2 (which holds the behaviour). Every alias of this
// wrapper in the code points here, so a context made by one screen passes the casts written under
// another alias.
package ef;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class HiltContextWrapper extends j_2 {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
