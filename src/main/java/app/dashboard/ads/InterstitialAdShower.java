package app.dashboard.ads;

import android.widget.FrameLayout;

import ads2.AdUtils;

import app.binding.DashboardBaseBinding;

import callbacks.AdCallback;

import com.example.MyApplication;
import com.example.statussaver.fragments.dashboard.DashBoardFragment;

import functions.Action;

import okio.x_2;

import utils.AppUtils;

public final class InterstitialAdShower {

    public final DashBoardFragment fragment;

    public InterstitialAdShower(final DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Hides the banner, then, only when online and ads are not removed, cancels the pending ad
     * callback and runs the stored action x_2.v.
     */
    public final void showAd() {
        final DashboardBaseBinding dashboardBinding = (DashboardBaseBinding) this.fragment.binding;
        if (dashboardBinding != null) {
            final FrameLayout bannerFrame = dashboardBinding.bannerFrame;
            if (bannerFrame != null) {
                AppUtils.hideView(bannerFrame);
            }
        }
        // This flag is cleared before the online check, so it is false even when no ad is shown.
        x_2.u = false;
        final boolean online = AdUtils.isOnline(this.fragment.getActivity());
        if (online) {
            if (!MyApplication.adsRemoved) {
                final AdCallback q = x_2.q;
                if (q != null) {
                    q.cancel();
                }
                // When x_2.v is null, nothing is shown, even though the banner has already been
                // hidden.
                final Action v = x_2.v;
                if (v != null) {
                    v.invoke();
                }
            }
        }
    }
}
