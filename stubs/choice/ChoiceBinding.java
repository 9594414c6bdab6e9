// Stand-in: androidx.viewbinding.ViewBinding under the name the code calls.
package choice;

import androidx.viewbinding.ViewBinding;

public interface ChoiceBinding extends ViewBinding {
}
