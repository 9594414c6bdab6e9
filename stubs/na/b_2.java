// Stand-in: the delayed-hide runnable of com.google.android.material.progressindicator.BaseProgressIndicator
// (a private member of the real class) under the name the code calls: hides its indicator.
package na;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class b_2 implements Runnable {
    public final BaseProgressIndicator<?> indicator;

    public b_2(BaseProgressIndicator<?> indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.hide();
    }
}
