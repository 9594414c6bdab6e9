// Stand-in: androidx.activity.result.ActivityResultCallback under the name the code calls; onResult = onActivityResult.
package outcomes;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
