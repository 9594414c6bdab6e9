/*
 * Updates the ExitActivity layout in response to one of three ad outcomes, picked by the index
 * given at construction. Each outcome logs an ExitDialog event and hides views. The owner's
 * binding fields are cast where they are used: negativeButton to NativeAdBinding2, whose root is
 * hidden, and titleText to FrameLayout. Calls come in through b(), which runs the chosen branch
 * and returns j_2.a.
 */
package app.dialog;

import android.widget.FrameLayout;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import bc.k0_2;

import app.binding.NativeAdBinding2;

import kf.j_2;

import utils.AppUtils;

import wf.a_2;

import xf.i_2;

public final class AdLoadListener extends i_2 implements a_2 {
    public final ExitActivity owner;
    public final int index;

    public AdLoadListener(ExitActivity exitActivity, int i) {
        super(0);
        this.index = i;
        this.owner = exitActivity;
    }

    /**
     * Index 0 hides only the NativeAdBinding2 root and leaves the frame as it was. Index 1 and
     * every other index hide both the frame and that root, and differ only in the event name they
     * log.
     */
    public final void onAdEvent() {
        switch (this.index) {
            case 0:
                ConstraintLayout constraintLayout = (ConstraintLayout) ((NativeAdBinding2) this.owner.binding.negativeButton).rootView;
                k0_2.m(constraintLayout, "binding.addText.root");
                constraintLayout.setVisibility(View.GONE);
                AppUtils.logEvent("ExitDialog", "customNative2AdsVideo->adLoaded");
                return;
            case 1:
                AppUtils.logEvent("ExitDialog", "customNative2AdsVideo->adFaild");
                FrameLayout frameLayout = (FrameLayout) this.owner.binding.titleText;
                k0_2.m(frameLayout, "binding.frameLayout");
                frameLayout.setVisibility(View.GONE);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ((NativeAdBinding2) this.owner.binding.negativeButton).rootView;
                k0_2.m(constraintLayout2, "binding.addText.root");
                constraintLayout2.setVisibility(View.GONE);
                return;
            default:
                AppUtils.logEvent("ExitDialog", "customNative2AdsVideo->adValidate");
                FrameLayout frameLayout2 = (FrameLayout) this.owner.binding.titleText;
                k0_2.m(frameLayout2, "binding.frameLayout");
                frameLayout2.setVisibility(View.GONE);
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ((NativeAdBinding2) this.owner.binding.negativeButton).rootView;
                k0_2.m(constraintLayout3, "binding.addText.root");
                constraintLayout3.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final Object b() {
        // The same j_2.a object is returned whichever branch runs.
        j_2 unit = j_2.a;
        onAdEvent();
        return unit;
    }
}
