/*
 * First-run chooser of whose statuses to list. Each of two buttons gets its own listener bound to
 * a name. The listener saves that name under "whatsappname" in the default preferences, opens the
 * home screen and closes this one.
 */
package com.altevel.delta.statussaver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.altevel.delta.statussaver.fragments.HomeMainActivity;

/**
 * Old app: asks which messenger's statuses to show. The choice is stored as "whatsappname" in the
 * default preferences under the values Splash checks ("WhatsApp", "WhatsApp Business"), then the
 * home screen opens.
 */
public class whatsappcheck extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsappcheck);
        findViewById(R.id.whatsappBtn).setOnClickListener(choice("WhatsApp"));
        findViewById(R.id.businessBtn).setOnClickListener(choice("WhatsApp Business"));
    }

    /**
     * One factory serves both buttons, so they differ only in the stored value, which each
     * listener captures.
     */
    private View.OnClickListener choice(final String appName) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply writes to disk in the background, but the in-memory preferences already
                // hold the name when the next screen reads them.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
                        .putString("whatsappname", appName).apply();
                startActivity(new Intent(whatsappcheck.this, HomeMainActivity.class));
                // finish removes the chooser, so Back from the home screen does not return here.
                finish();
            }
        };
    }
}
