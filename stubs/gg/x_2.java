// Stand-in: androidx.customview.widget.ViewDragHelper.Callback under the name the code calls, carrying
// the merged static q = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope.
package gg;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class x_2 extends ViewDragHelper.Callback {
    /** lifecycleScope */
    public static LifecycleCoroutineScope q(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
