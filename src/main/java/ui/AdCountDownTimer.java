/*
 * Each tick, once a second, stores the time left in the fragment's adDurationMillis. On finish the
 * fragment's fields are reset to 30 s and not started. A new native ad is loaded only while the
 * fragment is still added.
 */
package ui;

import android.os.CountDownTimer;

import com.example.statussaver.fragments.dashboard.setting.SettingFragment;

/**
 * Refresh timer of the settings screen's native ad: counts the screen's ad interval down in
 * seconds, keeping the time left on the screen, and loads a new ad when it runs out (the interval
 * then starts again from 30 s). kind is the R8 class index (1).
 */
public final class AdCountDownTimer extends CountDownTimer {
    public final SettingFragment fragment;
    public final int kind;

    public AdCountDownTimer(SettingFragment fragment, long millisInFuture, int kind) {
        // The tick interval is fixed at 1000 ms, so adDurationMillis changes in steps of about one
        // second.
        super(millisInFuture, 1000L);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.adDurationMillis = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        fragment.adDurationMillis = 30000L;
        fragment.timerStarted = false;
        // The timer keeps running after the fragment has left its activity, and a timer finishing
        // then loads no ad.
        if (fragment.isAdded()) {
            fragment.loadNativeAd();
        }
    }
}
