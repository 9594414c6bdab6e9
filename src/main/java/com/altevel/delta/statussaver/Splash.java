/*
 * Shows a splash screen that starts loading an interstitial ad and waits four seconds. It then
 * routes the user by an app name saved in default shared preferences. If the ad has loaded by
 * then, it is shown and navigation waits for AdClosedListener; otherwise DelayedRunnable navigates
 * at once. Both paths send either of the two recognised names to HomeMainActivity and the fallback
 * value to whatsappcheck. The splash always finishes.
 */
package com.altevel.delta.statussaver;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.altevel.delta.statussaver.fragments.HomeMainActivity;

public class Splash extends Activity{

    InterstitialAd mInterstitialAd;
    Handler handler;
    Runnable mRunable;
    String appName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The fallback string marks that no name has been stored yet, and both routing paths
        // compare against it literally.
        appName = sharedPreferences.getString("whatsappname", "defaultStringIfNothingFound");


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_id_Interstitial));
        requestNewInterstitial();
        // The listener is attached before the four-second delay, so it is in place whenever the ad
        // is shown.
        mInterstitialAd.setAdListener(new AdClosedListener());

        handler = new Handler();
        mRunable = new DelayedRunnable();
        // The runnable fires once after 4000 ms on this thread's Handler.
        handler.postDelayed(mRunable, 4000L);
        Intent intent=getIntent();
        String indicator=intent.getStringExtra("indicator");

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    class DelayedRunnable implements Runnable {
        @Override
        public void run() {

            // The ad's state is checked only at this moment. An ad that finishes loading later is
            // not shown, and navigation happens here instead.
            if(mInterstitialAd.isLoaded()) {
                // navigation continues in onAdClosed once the ad is dismissed
                mInterstitialAd.show();
                return;
            }
            else if(appName.equals("WhatsApp Business")){ Intent intent = new Intent(Splash.this,HomeMainActivity.class); startActivity(intent);finish();

            }
            else if(appName.equals("WhatsApp")){ Intent intent = new Intent(Splash.this,HomeMainActivity.class); startActivity(intent);finish();

            }
            else if(appName.equals("defaultStringIfNothingFound")){ Intent intent = new Intent(Splash.this,whatsappcheck.class); startActivity(intent); finish();
            }
            // Reached by every branch except the ad one, so the splash closes even when the stored
            // name matches none of the three values.
            finish();
        }
    }

    class AdClosedListener extends AdListener {
        @Override
        public void onAdClosed() {
            // Starts loading another ad into the same InterstitialAd before navigating away.
            requestNewInterstitial();

            if (appName.equals("WhatsApp Business")) {
                Intent intent = new Intent(Splash.this, HomeMainActivity.class);
                startActivity(intent);
                finish();
            } else if (appName.equals("WhatsApp")) {
                Intent intent = new Intent(Splash.this, HomeMainActivity.class);
                startActivity(intent);
                finish();
            } else if (appName.equals("defaultStringIfNothingFound")) {
                Intent intent = new Intent(Splash.this, whatsappcheck.class);
                startActivity(intent);
                finish();
            }
            // Runs after any branch, so an unrecognised name closes the splash without opening
            // another screen.
            finish();
            }
        }
}
