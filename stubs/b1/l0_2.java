// Stand-in: androidx.datastore.core.SingleProcessDataStore (internal in the served DataStore) under
// the name the code calls, with only what its shutdown step reads: g = its state holder (h = set the
// state), j = the paths of the files that have an active store, k = the lock guarding j, d() = this
// store's file. The app's stores come from the served library, so nothing makes one of these.
package b1;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class l0_2 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();

    public final StateHolder g = new StateHolder();
    private final File file;

    public l0_2(File file) {
        this.file = file;
    }

    public final File d() {
        return file;
    }

    public static final class StateHolder {
        public volatile Object value;

        public void h(Object state) {
            value = state;
        }
    }
}
