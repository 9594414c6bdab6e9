// Stand-in: the cast of a closeable to dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener
// under the name the code calls.
package support;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class Casts {
    private Casts() {
    }

    public static RetainedLifecycle.OnClearedListener cast(Object listener) {
        return (RetainedLifecycle.OnClearedListener) listener;
    }
}
