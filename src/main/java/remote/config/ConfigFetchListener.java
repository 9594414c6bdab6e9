/*
 * Completion listener for a remote-config task. On success it logs the Boolean result, reads
 * jsonKey's value as a string from the owner's RemoteConfigManager, and hands that value to
 * onSuccess. On failure it passes the task's exception to onFailure and logs the failure.
 */
package remote.config;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import h6.ConfigHolder;

import app.imagepreview.CallbackDispatcher;

import md.RemoteConfigManager;

import kotlin.jvm.functions.Function1;

public final class ConfigFetchListener implements OnCompleteListener {
  public final Function1 onSuccess;
  public final Function1 onFailure;
  public final ConfigHolder owner;
  public final String jsonKey;

  public ConfigFetchListener(ConfigHolder owner, String jsonKey,
      CallbackDispatcher onSuccess, CallbackDispatcher onFailure) {
    this.owner = owner;
    this.jsonKey = jsonKey;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
  }

  @Override
  public void onComplete(Task task) {
    if (task.isSuccessful()) {
      // The cast assumes the task's result is a Boolean.
      Log.e("remoteConfig", "Config params updated: " + (Boolean) task.getResult());

      String uRealData = null;
      RemoteConfigManager remoteConfigManager = (RemoteConfigManager) owner.remoteConfig;
      // If the owner has no config manager, onSuccess is not called at all.
      if (remoteConfigManager != null) {
        uRealData = remoteConfigManager.parameterHandler.getValue(jsonKey).asString();
      }
      if (uRealData != null) onSuccess.invoke(uRealData);
    } else {
      Exception e = task.getException();
      // A failed task with no exception is only logged.
      if (e != null) onFailure.invoke(e);
      Log.e("RemoteConfig", "Fetch failed  ");
    }
  }
}
