/*
 * Keeps the tab strip of the seven-day history screen in step with its pager. Whenever the pager
 * settles on a page, the tab at the same index is selected.
 */
package paging;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.MainTabsBinding;

import com.example.statussaver.fragments.dashboard.historyCheck.SevenDayOlderFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Page changes of the 7-days history pager: the tab of the page shown becomes the selected tab,
 * so tabs and pages stay in step. kind is the R8 lambda index (3).
 */
public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final SevenDayOlderFragment fragment;
    public final int kind;

    public PageSelectedCallback(SevenDayOlderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        MainTabsBinding binding = (MainTabsBinding) fragment.binding;
        // The binding or tab layout may be absent, for example when no view is bound; each step
        // then yields null and the page change is ignored.
        TabLayout tabLayout = binding != null ? binding.tabLayout : null;
        // getTabAt returns null for a position outside the tab range, so a pager with more pages
        // than tabs changes nothing.
        TabLayout.Tab tab = tabLayout != null ? tabLayout.getTabAt(position) : null;
        // select() on a tab that is already selected would report a reselection to the tab
        // listeners, so only real changes are passed on.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }
}
