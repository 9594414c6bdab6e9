/*
 * Abstract holder for a tabbed main screen: a back arrow, a SwitchCompat, a TabLayout, a top view,
 * title and which-app texts and a ViewPager2, set once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import core.ViewBinding;

public abstract class MainTabsBinding extends ViewBinding {
    public final AppCompatImageView backArrow;
    public final SwitchCompat switchTurn;
    public final TabLayout tabLayout;
    public final View topView;
    public final TextView titleText;
    public final TextView whichAppText;
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field order: view2, after the tab layout, becomes topView, and
     * the two TextViews become titleText and then whichAppText.
     */
    public MainTabsBinding(Object obj, View view, AppCompatImageView appCompatImageView, SwitchCompat switchCompat,
            TabLayout tabLayout, View view2, TextView textView, TextView textView2, ViewPager2 viewPager2) {
        super(0, view, obj);
        this.backArrow = appCompatImageView;
        this.switchTurn = switchCompat;
        this.tabLayout = tabLayout;
        this.topView = view2;
        this.titleText = textView;
        this.whichAppText = textView2;
        this.viewPager = viewPager2;
    }
}
