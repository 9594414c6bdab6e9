/*
 * Holds the dashboard screen's views in final fields that a subclass fills once through the
 * constructor, after the root view and binding component are passed up to f_2. The subclass
 * resolves each view from its own slot array and hands them over by position. The getters at the
 * end expose a subset of these fields under the alternate names another part of the app reads.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import a1.f_2;

public abstract class DashboardBaseBinding extends f_2 {
    public final ImageView iconPremium;

    /**
     * Null when the subclass found nothing in its include slot, so readers of this field or of
     * getNativeAd must handle null.
     */
    public final NativeAdBinding2 includedBinding;

    public final View blurView;

    public final FrameLayout coverView;

    public final FrameLayout fragmentContainer;

    public final FrameLayout frameLayout;

    public final TextView selectedTabName;

    public final AppCompatImageView iconWhatsApp;

    public final TextView whichWhatsApp;

    public final AppCompatImageView iconOptionMenu;

    public final AppCompatImageView icDirectSend;

    public final TabLayout tabLayout;

    public final View topView;

    public final ViewPager2 viewPager;

    /**
     * Several parameters share a type (three AppCompatImageView, three FrameLayout, two TextView),
     * so swapping two of them compiles and silently binds the wrong view; note that icDirectSend
     * comes before iconOptionMenu here.
     */
    public DashboardBaseBinding(
        Object _bindingComponent,
        View _root,
        NativeAdBinding2 includedBinding,
        View blurView,
        FrameLayout coverView,
        FrameLayout fragmentContainer,
        FrameLayout frameLayout,
        AppCompatImageView icDirectSend, AppCompatImageView iconOptionMenu,
        ImageView iconPremium,
        AppCompatImageView iconWhatsApp,
        TabLayout tabLayout,
        View topView,
        TextView selectedTabName,
        TextView whichWhatsApp,
        ViewPager2 viewPager) {

        super(0, _root, _bindingComponent);
        this.iconPremium = iconPremium;
        this.includedBinding = includedBinding;
        this.blurView = blurView;
        this.coverView = coverView;
        this.fragmentContainer = fragmentContainer;
        this.frameLayout = frameLayout;
        this.selectedTabName = selectedTabName;
        this.iconWhatsApp = iconWhatsApp;
        this.whichWhatsApp = whichWhatsApp;
        this.iconOptionMenu = iconOptionMenu;
        this.icDirectSend = icDirectSend;
        this.tabLayout = tabLayout;
        this.topView = topView;
        this.viewPager = viewPager;
    }

    // The names the Kotlin dashboard reads these views under.
    public FrameLayout getAdContainer() { return frameLayout; }
    public NativeAdBinding2 getNativeAd() { return includedBinding; }
    public AppCompatImageView getMenuButton() { return iconOptionMenu; }
    public AppCompatImageView getActionIcon() { return icDirectSend; }
    public TextView getTvAppName() { return whichWhatsApp; }
    public FrameLayout getOverlayView() { return coverView; }
}
