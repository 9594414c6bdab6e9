// Stand-in: dagger.hilt.android.internal.managers.SavedStateHandleHolder under the name the code calls.
// The real holder is final with a package-private constructor; this small equivalent carries the
// activity's view-model creation extras in field a (set on create, cleared on destroy) next to the
// real holder it was taken from. Writes to a stay here (the real holder keeps its own extras).
package ef;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class i_2 {
    public final SavedStateHandleHolder holder;
    public CreationExtras a;

    public i_2(SavedStateHandleHolder holder) {
        this.holder = holder;
    }
}
