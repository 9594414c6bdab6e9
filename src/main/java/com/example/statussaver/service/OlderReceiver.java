/*
 * On any broadcast, reloads the "statusSaver" preferences and reschedules the alarm. If
 * "switchChecked" is true and OlderService is not running, it starts the service in the
 * foreground.
 */
package com.example.statussaver.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import compat.ContextCompat;

import utils.AppUtils;

public final class OlderReceiver extends BroadcastReceiver {
    public SharedPreferences preferences;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("statusSaver", Context.MODE_PRIVATE);
            this.preferences = prefs;
            AppUtils.scheduleAlarm(context);
            Log.d("OlderReceiver", "onReceive:if  Alarm Active");
        }
        
        try {
            boolean switchChecked = false;
            // With a null context, this keeps whatever an earlier onReceive stored on this
            // instance; on a new instance it stays null, so switchChecked stays false.
            if (this.preferences != null) {
                switchChecked = this.preferences.getBoolean("switchChecked", false);
            }
            
            if (switchChecked) {
                if (context != null && !AppUtils.isServiceRunning(context, OlderService.class)) {
                    Log.i("OlderReceiver", "onReceive: service not running ");
                    Intent serviceIntent = new Intent(context, OlderService.class);
                    ContextCompat.startForegroundService(context, serviceIntent);
                }
            }
        } catch (Exception e) {
            // The exception is printed rather than rethrown, so onReceive still returns normally.
            e.printStackTrace();
        }
    }
}
