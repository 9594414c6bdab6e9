/*
 * Countdown that runs a callback when it expires, keeping its remaining time in shared
 * ConsentFlags slots. In the constructor, mode 1 reads timerTwoMillis and any other mode reads
 * timerOneMillis. The other methods treat 0 as the first slot and every other value as the second.
 * Each tick writes the remaining milliseconds back, so a timer created after a cancel resumes from
 * where the last one stopped. On finish the slot is reset to 30000 ms before the callback runs.
 */
package app.observer;

import android.os.CountDownTimer;

import flags.ConsentFlags;

import kotlin.jvm.functions.Function0;

import okio.AppLogger;

public final class AdCallback extends CountDownTimer {
    public final Function0 callback;
    public final int mode;

    public AdCallback(Function0 function0, int mode) {
        // Ticks every 1000 ms, and counting starts immediately from the constructor.
        super(mode != 1 ? ConsentFlags.timerOneMillis : ConsentFlags.timerTwoMillis, 1000L);
        this.mode = mode;
        this.callback = function0;
        // Sets isTimerRunning whatever the mode; cancelTimer clears it only for mode 0.
        AppLogger.isTimerRunning = true;
        start();
    }

    public final void cancelTimer() {
        switch (this.mode) {
            case 0:
                AppLogger.isTimerRunning = false;
                cancel();
                return;
            default:
                AppLogger.isSecondTimerRunning = false;
                cancel();
                return;
        }
    }

    @Override
    public final void onFinish() {
        int mode = this.mode;
        Function0 function0 = this.callback;
        switch (mode) {
            case 0:
                ConsentFlags.timerOneMillis = 30000L;
                function0.invoke();
                return;
            default:
                ConsentFlags.timerTwoMillis = 30000L;
                function0.invoke();
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
                ConsentFlags.timerOneMillis = millisUntilFinished;
                long seconds = millisUntilFinished / 1000;
                return;
            default:
                ConsentFlags.timerTwoMillis = millisUntilFinished;
                long seconds2 = millisUntilFinished / 1000;
                return;
        }
    }
}
