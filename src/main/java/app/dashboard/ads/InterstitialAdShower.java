package app.dashboard.ads;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ads2.AdUtils;

import app.binding.DashboardBaseBinding;

import app.observer.AdCallback;

import com.example.MyApplication;
import com.example.statussaver.fragments.dashboard.DashBoardFragment;

import kotlin.jvm.functions.Function0;

import okio.x_2;

import utils.AppUtils;

public final class InterstitialAdShower extends ViewPager2.OnPageChangeCallback {

    public final DashBoardFragment fragment;
    // The R8 lambda index the dashboard passes (2) when it registers this as its pager callback.
    public int kind;

    public InterstitialAdShower(final DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    public InterstitialAdShower(final DashBoardFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Dashboard page change: the tab row follows the pager (the tab listener turns the pager the
     * other way), the app icon is redrawn (page 4 shows the history icon), and swipes are counted
     * for the swipe interstitial: from clickCount 3 a swipe asks for the ad, and the ad's outcome
     * sets the count again (0 after it was shown, 3 when none was available).
     */
    @Override
    public void onPageSelected(int position) {
        DashboardBaseBinding binding = (DashboardBaseBinding) fragment.binding;
        TabLayout.Tab tab = binding != null && binding.tabLayout != null ? binding.tabLayout.getTabAt(position) : null;
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        fragment.updateAppIcon();
        if (DashBoardFragment.clickCount >= 3) {
            DashBoardFragment.showSwipeAd(fragment);
        } else {
            DashBoardFragment.clickCount++;
        }
    }

    /**
     * Hides the banner, then, only when online and ads are not removed, cancels the pending ad
     * callback and runs the stored action x_2.v.
     */
    public final void showAd() {
        final DashboardBaseBinding dashboardBinding = (DashboardBaseBinding) this.fragment.binding;
        if (dashboardBinding != null) {
            final FrameLayout bannerFrame = dashboardBinding.frameLayout;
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
                final Function0 v = (Function0) x_2.v;
                if (v != null) {
                    v.invoke();
                }
            }
        }
    }
}
