// Stand-in: androidx.appcompat.app.AppCompatActivity under the name the code calls.
package app.dispatch;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class n_2 extends AppCompatActivity {
    /** addOnContextAvailableListener */
    public final void v(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** Hilt's generatedComponent() of the activity, under the name the activity writes it. */
    public abstract Object b();

    public final Object generatedComponent() {
        return b();
    }

    public final GeneratedComponentManager<?> componentManager() {
        return this::b;
    }
}
