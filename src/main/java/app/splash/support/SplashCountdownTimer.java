/*
 * Runs the splash progress countdown. Every 50 ms while the fragment is not paused, it adds
 * progressStep to a shared counter, updates the progress bar and percentage text, and records the
 * remaining time on the fragment. It finishes early once the fragment's navigated and
 * transitionDone flags are both set. On finishing, it cancels the fragment's timer, fills the bar,
 * shows the continue text and makes the bar clickable.
 */
package app.splash.support;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.statussaver.fragments.splash.SplashFragment;
import com.example.statussaver.fragments.splash.SplashViewModel;
import com.altevel.delta.status.saver.R;

import lambdas.ProgressCounter;

import app.ui.ClickListener;

import util.AppUtils;

import app.binding.LayoutViewsHolder;

public final class SplashCountdownTimer extends CountDownTimer {
    public static final int PROGRESS_START = 0;
    public final SplashFragment fragment;
    /**
     * Shared counter holding the current progress. Its count field is read and written on every
     * unpaused tick.
     */
    public final ProgressCounter progressCounter;
    /**
     * Added to the counter on each unpaused tick. With 1 and no pauses, count reaches 100 after
     * 100 ticks, about 5 seconds at 50 ms.
     */
    public final long progressStep;

    public SplashCountdownTimer(SplashFragment splashFragment, ProgressCounter progressCounter, long progressStep, long millisInFuture) {
        // 50 ms is the tick interval, so a 5000 ms countdown gives about 100 onTick calls.
        super(millisInFuture, 50L);
        this.fragment = splashFragment;
        this.progressCounter = progressCounter;
        this.progressStep = progressStep;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        AppUtils.logEvent("SplashScreen", "onTick");
        SplashFragment fragment = this.fragment;
        // While paused, neither progress nor splashDurationMillis changes, but the early-finish
        // check below still runs.
        if (!fragment.isPaused()) {
            ProgressCounter progressCounter = this.progressCounter;
            // progressStep is narrowed to int, so only its low 32 bits are added.
            int progress = progressCounter.count + (int) progressStep;
            progressCounter.count = progress;
            TextView textView = null;
            int maxProgress = 100;
            // Once count passes 100, the bar is left as it is and the text switches to the loading
            // string.
            if (progress <= 100) {
                LayoutViewsHolder binding = fragment.binding;
                ProgressBar progressBar;
                if (binding != null) {
                    progressBar = (ProgressBar) binding.progress;
                } else {
                    progressBar = null;
                }
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                // Percentage text is count * 100 / bar max, using integer division. For example,
                // count 40 with max 200 gives 4000 / 200 = 20, shown as "20%". If the bar is
                // missing, the max stays 100 and the percentage equals count.
                int scaledProgress = progressCounter.count * 100;
                LayoutViewsHolder binding2 = fragment.binding;
                if (binding2 != null) {
                    ProgressBar progressBar2 = (ProgressBar) binding2.progress;
                    if (progressBar2 != null) {
                        maxProgress = progressBar2.getMax();
                    }
                }
                fragment.adLoadCount = scaledProgress / maxProgress;
                LayoutViewsHolder binding3 = fragment.binding;
                if (binding3 != null) {
                    textView = binding3.text;
                }
                if (textView != null) {
                    textView.setText(fragment.adLoadCount + "%");
                }
            } else {
                LayoutViewsHolder binding = fragment.binding;
                if (binding != null) {
                    textView = binding.text;
                }
                if (textView != null) {
                    textView.setText(fragment.getString(R.string.loading));
                }
            }
            // Stores the remaining milliseconds on the fragment on every unpaused tick.
            fragment.splashDurationMillis = millisUntilFinished;
        }
        // onFinish is called directly, and it cancels fragment.splashTimer so that no further
        // ticks follow. The check runs even when the fragment is paused.
        if (fragment.navigated && fragment.transitionDone) {
            onFinish();
        }
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        int position = SplashFragment.selectedPosition;
        SplashFragment fragment = this.fragment;
        AppUtils.logEvent("SplashScreen", "onFinish");
        CountDownTimer splashTimer = fragment.splashTimer;
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        // Both branches of this check set the bar to its max and the text to continue_, so the
        // stored value does not change the outcome.
        boolean firstEnter = ((SplashViewModel) fragment.viewModel.getValue()).preferences.getBoolean("userFirstEnter", false);
        int maxProgress = 100;
        TextView textView = null;
        if (firstEnter) {
            LayoutViewsHolder binding = fragment.binding;
            ProgressBar progressBar;
            if (binding != null) {
                progressBar = (ProgressBar) binding.progress;
            } else {
                progressBar = null;
            }
            if (progressBar != null) {
                if (binding != null) {
                    ProgressBar progressBar2 = (ProgressBar) binding.progress;
                    if (progressBar2 != null) {
                        maxProgress = progressBar2.getMax();
                    }
                }
                // Uses the bar's own max, or 100 if the bar cannot be read again, so the bar shows
                // full whatever its range.
                progressBar.setProgress(maxProgress);
            }
            LayoutViewsHolder binding2 = fragment.binding;
            if (binding2 != null) {
                textView = binding2.text;
            }
            if (textView != null) {
                textView.setText(fragment.getString(R.string.continue_));
            }
        } else {
            LayoutViewsHolder binding = fragment.binding;
            ProgressBar progressBar;
            if (binding != null) {
                progressBar = (ProgressBar) binding.progress;
            } else {
                progressBar = null;
            }
            if (progressBar != null) {
                if (binding != null) {
                    ProgressBar progressBar2 = (ProgressBar) binding.progress;
                    if (progressBar2 != null) {
                        maxProgress = progressBar2.getMax();
                    }
                }
                progressBar.setProgress(maxProgress);
            }
            LayoutViewsHolder binding2 = fragment.binding;
            if (binding2 != null) {
                textView = binding2.text;
            }
            if (textView != null) {
                textView.setText(fragment.getString(R.string.continue_));
            }
        }
        // The click listener is attached only here, so the bar becomes clickable only after the
        // countdown ends.
        LayoutViewsHolder binding = fragment.binding;
        if (binding != null) {
            View progressView = (ProgressBar) binding.progress;
            if (progressView != null) {
                progressView.setOnClickListener(new ClickListener(fragment, 10));
            }
        }
    }
}
