package com.altevel.delta.statussaver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.altevel.delta.statussaver.fragments.HomeMainActivity;

/**
 * Old app: asks which messenger's statuses to show. The choice is stored as "whatsappname" in the
 * default preferences under the values Splash checks ("WhatsApp", "WhatsApp Buisness"), then the
 * home screen opens.
 */
public class whatsappcheck extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(choice("WhatsApp", "WhatsApp"));
        layout.addView(choice("WhatsApp Business", "WhatsApp Buisness"));
        setContentView(layout);
    }

    private Button choice(String label, final String appName) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
                        .putString("whatsappname", appName).apply();
                startActivity(new Intent(whatsappcheck.this, HomeMainActivity.class));
                finish();
            }
        });
        return button;
    }
}
