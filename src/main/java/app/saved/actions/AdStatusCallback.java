/*
 * Reacts to ad state changes on a SavedFragment through its no-argument method b(), which runs one
 * of four reactions chosen by the callbackType fixed at construction. Types 0 to 2 hide the
 * fragment's ad layouts, and type 0 then shows an interstitial. Every other value asks the
 * fragment to load a native ad. Each branch reads the fragment's view fields at call time and
 * skips any that are null, and b() always returns kf.j_2.a.
 */
package app.saved.actions;

import android.util.Log;
import android.view.View;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

// reacts to ad load states
public final class AdStatusCallback extends xf.i_2 implements wf.a_2 {
    /**
     * Selects the branch in b(): 0 for the loaded case, 1 for failed, 2 for validate, any other
     * value for the default.
     */
    public final int callbackType;
    public final SavedFragment fragment;

    public AdStatusCallback(SavedFragment savedFragment, int callbackType) {
        super(0);
        this.callbackType = callbackType;
        this.fragment = savedFragment;
    }







    @Override
    public final Object b() {
        kf.j_2 unit = kf.j_2.a;
        switch (this.callbackType) {
            case 0:
                Log.i(this.fragment.logTag, "onPageSelected: adLoaded");
                View textLayout = this.fragment.cA;
                if (textLayout != null) {
                    textLayout.setVisibility(View.GONE);
                }
                // Runs after the text layout is hidden, so that layout is already gone when the
                // interstitial is requested.
                this.fragment.showInterstitial();
                break;
            case 1:
                Log.i(this.fragment.logTag, "onPageSelected: adFailed");
                View failedContainer = this.fragment.frameLayoutSaved;
                if (failedContainer != null) {
                    failedContainer.setVisibility(View.GONE);
                }
                View failedTextLayout = this.fragment.cA;
                if (failedTextLayout != null) {
                    failedTextLayout.setVisibility(View.GONE);
                }
                break;
            // Performs the same two hide steps as case 1; only the log message differs.
            case 2:
                Log.i(this.fragment.logTag, "onPageSelected: adValidate");
                View validateContainer = this.fragment.frameLayoutSaved;
                if (validateContainer != null) {
                    validateContainer.setVisibility(View.GONE);
                }
                View validateTextLayout = this.fragment.cA;
                if (validateTextLayout != null) {
                    validateTextLayout.setVisibility(View.GONE);
                }
                break;
            default:
                int index = SavedFragment.defaultIndex;
                // Reached for any callbackType outside 0 to 2, so a value of 3 or -1 both load a
                // native ad.
                this.fragment.loadNativeAd();
                break;
        }
        return unit;
    }
}
