// Stand-in: the delayed-show runnable of com.google.android.material.progressindicator.BaseProgressIndicator
// (a private member of the real class) under the name the code calls: shows its indicator.
package indicator;

import android.view.View;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ShowRunnable implements Runnable {
    public final BaseProgressIndicator<?> indicator;

    public ShowRunnable(BaseProgressIndicator<?> indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.setVisibility(View.VISIBLE);
    }
}
