/*
 * Routes results from activity-result launchers back to the owning InstallHelper, with one handler
 * instance per launcher and the branch picked by callbackType. Types 0 and 1 treat the result as
 * an ActivityResult and pass it to handleResult with a context taken from the owner's fragment or
 * activity. Type 2, or any other value, treats the result as a map from permission name to granted
 * flag and passes it to handlePermissions. The permission branches differ only in the log text.
 */
package app.media.files;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import androidx.activity.result.ActivityResult;
import outcomes.ResultCallback;

import support.RuntimeChecks;

public final class ActivityResultHandler implements ResultCallback {
    /**
     * Fixed at construction. 0 means a fragment result, 1 an activity result, and every other
     * value a permission map.
     */
    public final int callbackType;
    public final InstallHelper owner;

    public ActivityResultHandler(InstallHelper owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        // Each cast assumes the launcher holding this handler delivers that type. A launcher
        // paired with the wrong callbackType throws ClassCastException here.
        switch (this.callbackType) {
            case 0:
                ActivityResult fragmentOutcome = (ActivityResult)result;
                RuntimeChecks.checkNotNullParameter(this.owner, "this$0");
                Fragment fragment = owner.fragment;
                // The fragment or its context can be null, for example once the fragment is
                // detached. The result is then dropped and handleResult is never called.
                if (fragment != null) {
                    Context ctx = fragment.getContext();
                    if (ctx != null) {
                        RuntimeChecks.checkNotNullValue(fragmentOutcome, "it");
                        owner.handleResult( ctx, fragmentOutcome);
                    }
                }
                break;
            case 1:
                ActivityResult activityOutcome = (ActivityResult)result;
                RuntimeChecks.checkNotNullParameter(this.owner, "this$0");
                FragmentActivity activity = owner.activity;
                // With no activity on the owner, the result is dropped the same way.
                if (activity != null) {
                    RuntimeChecks.checkNotNullValue(activityOutcome, "it");
                    owner.handleResult( activity, activityOutcome);
                }
                break;
            case 2:
                Map<String, Boolean> permissions = (Map)result;
                RuntimeChecks.checkNotNullParameter(this.owner, "this$0");
                // The log text is the only difference from the default branch. Both branches reach
                // handlePermissions with the same map.
                Log.d("perm", "initializeResultLauncher: 1");
                RuntimeChecks.checkNotNullValue(permissions, "permissions");
                owner.handlePermissions( permissions);
                break;
            default:
                Map<String, Boolean> grantedPermissions = (Map)result;
                InstallHelper helper = this.owner;
                RuntimeChecks.checkNotNullParameter(helper, "this$0");
                Log.d("perm", "initializeResultLauncher: 2");
                RuntimeChecks.checkNotNullValue(grantedPermissions, "permissions");
                helper.handlePermissions( grantedPermissions);
        }
    }
}
