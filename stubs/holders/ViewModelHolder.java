// Stand-in: androidx.lifecycle SavedStateHandlesVM under the name the code calls: the view model that
// keeps the SavedStateHandles made for one owner, by key.
package holders;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelHolder extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
