// Stand-in: androidx.lifecycle.viewmodel.CreationExtras.Key under the name the code calls.
package keys;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasKey<T> implements CreationExtras.Key<T> {
}
