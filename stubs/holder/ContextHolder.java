// Stand-in for a context provider (Play Core split-install, library not served) under the name the
// code calls: obtain gives the context it holds.
package holder;

import android.content.Context;

public class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context obtain() { return context; }
}
