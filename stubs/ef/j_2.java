// Stand-in: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper under the
// name the code calls. The real class is final with package-private constructors, so this is the small
// equivalent: a ContextWrapper tied to its fragment that hands out a LayoutInflater cloned into itself
// and lets go of the fragment when the fragment is destroyed. ef.HiltContextWrapper, the other name of
// the same wrapper, extends this class, so contexts made under that name pass the casts to j_2.
package ef;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import dagger.hilt.internal.Preconditions;

public class j_2 extends ContextWrapper {
    private Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;
    private final LifecycleEventObserver fragmentLifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            fragment = null;
            baseInflater = null;
            inflater = null;
        }
    };

    public j_2(Context base, Fragment fragment) {
        super(Preconditions.checkNotNull(base));
        this.fragment = Preconditions.checkNotNull(fragment);
        fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    public j_2(LayoutInflater baseInflater, Fragment fragment) {
        super(Preconditions.checkNotNull(Preconditions.checkNotNull(baseInflater).getContext()));
        this.baseInflater = baseInflater;
        this.fragment = Preconditions.checkNotNull(fragment);
        fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    public Fragment getFragment() {
        return Preconditions.checkNotNull(fragment, "The fragment has already been destroyed.");
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
