/*
 * Turns an activity result into one boolean for the helper's onResult. An ActivityResult counts as
 * allowed only with RESULT_OK; any other result counts only when it equals Boolean.TRUE.
 */
package t9;

import android.app.Activity;
import android.support.v4.media.d_2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Answer of the saved screen's MediaStore delete request (kind 22): the helper is told whether the
 * user allowed the deletion.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final d_2 helper;
    public final int kind;

    public ResultCallback(d_2 helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // For example RESULT_CANCELED gives false, and a null result gives false because
        // Boolean.TRUE.equals(null) is false.
        boolean allowed = result instanceof ActivityResult
                ? ((ActivityResult) result).getResultCode() == Activity.RESULT_OK
                : Boolean.TRUE.equals(result);
        helper.onResult(allowed);
    }
}
