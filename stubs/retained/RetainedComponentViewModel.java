// Stand-in: dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentViewModel
// under the name the code calls (the real one is package-private): a view model that keeps the
// activity-retained component alive across configuration changes and clears its saved-state holder.
package retained;

import androidx.lifecycle.v1_2;

public final class RetainedComponentViewModel extends v1_2 {
    public final Object component;
    public final SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentViewModel(Object component, SavedStateHandleHolder savedStateHandleHolder) {
        this.component = component;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Hilt's version also dispatches on-cleared to retained-lifecycle listeners; this one only
        // drops the extras.
        savedStateHandleHolder.clear();
    }
}
