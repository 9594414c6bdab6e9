/*
 * Sets up the remote config for one activity. setDefaults gets the manager and keeps it in the
 * inherited remoteConfig field. It then applies the fetch settings and the XML defaults, and
 * starts fetchAndActivate. The outcome goes to a ConfigFetchListener with the caller's key and
 * callbacks.
 */
package remoteconfig;

import android.app.Activity;

import app.imagepreview.CallbackDispatcher;

import md.RemoteConfigManager;

import remote.config.ConfigFetchListener;

/**
 * Remote config of the splash: loads the defaults the app ships in res/xml, fetches and activates
 * the config, then hands the JSON value of one key to onSuccess (or the error to onFailure).
 */
public final class ConfigHolder extends h6.ConfigHolder {
    public final Activity activity;

    public ConfigHolder(Activity activity) {
        this.activity = activity;
    }

    public final void setDefaults(int defaultsXml, String jsonKey, CallbackDispatcher onSuccess, CallbackDispatcher onFailure) {
        RemoteConfigManager config = RemoteConfigManager.getInstance(activity);
        // remoteConfig is assigned before the fetch starts, so it is already set when the
        // completion listener, which receives this holder, runs.
        remoteConfig = config;
        // The minimum fetch interval is 3600 seconds, one hour.
        config.setConfigSettingsAsync(new RemoteConfigSettingsBuilder().setFetchIntervalSeconds(3600L).build());
        config.setDefaultsAsync(defaultsXml);
        // Success or failure is decided only inside ConfigFetchListener; this method returns
        // before the fetch completes.
        config.fetchAndActivate().addOnCompleteListener(new ConfigFetchListener(this, jsonKey, onSuccess, onFailure));
    }
}
