// Stand-in: androidx.navigation.NavDestination under the name the code calls, as handled by the merged
// Navigator.navigate lambda: its default arguments and addInDefaultArgs.
package app.ui.actions;

import android.os.Bundle;

public class Destination {
    public final Bundle defaultArguments = new Bundle();

    /** addInDefaultArgs: the destination's defaults overlaid with the given arguments. */
    public Bundle withDefaultArguments(Bundle args) {
        if (args == null && defaultArguments.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle();
        merged.putAll(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }
}
