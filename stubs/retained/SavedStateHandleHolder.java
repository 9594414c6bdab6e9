// Stand-in: dagger.hilt.android.internal.managers.SavedStateHandleHolder under the name the code calls.
// The real holder's constructor is package-private; this small equivalent keeps the creation extras
// the retained component was built from and drops them when cleared.
package retained;

import extras.CreationExtras;

public final class SavedStateHandleHolder {
    public CreationExtras extras;

    public SavedStateHandleHolder(CreationExtras extras) {
        this.extras = extras;
    }

    public void clear() {
        extras = null;
    }
}
