// Stand-in: dagger.hilt.internal.Preconditions.checkNotNull and dagger.hilt.android.internal.Contexts.getApplication
// under the name the code calls.
package base;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.Preconditions;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
