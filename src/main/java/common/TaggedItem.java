/*
 * Default methods implementing TabLayout's listener, of which only selection acts. It finds the
 * ViewPager2 in the view of the fragment held by the implementing TaggedHolder and moves it to the
 * tab's position.
 */
package common;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.dashboard.ads.TaggedHolder;

import com.altevel.delta.status.saver.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the screens with a tab row over a pager (dashboard, 7-days history): a selected
 * tab turns the screen's pager (R.id.viewPager2) to the same page; the holder's value is the screen.
 */
public interface TaggedItem extends TabLayout.OnTabSelectedListener {

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        // Implementers must be TaggedHolder, or this cast throws ClassCastException.
        Object screen = ((TaggedHolder) this).value;
        View root = screen instanceof Fragment ? ((Fragment) screen).getView() : null;
        ViewPager2 pager = root != null ? root.findViewById(R.id.viewPager2) : null;
        // Skipping a pager that already shows the page avoids a redundant scroll, for example when
        // a swipe selected the tab. A missing view or pager makes the selection do nothing.
        if (pager != null && pager.getCurrentItem() != tab.getPosition()) {
            pager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
