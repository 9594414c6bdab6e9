/*
 * Supplies fragments for a two-page pager of favourites. Page 0 is the favourite image grid and
 * page 1 is the favourite video grid. The page count comes from the constructor, so it must match
 * the two cases in the switch.
 */
package com.altevel.delta.statussaver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.altevel.delta.statussaver.fragments.Favourite_images_Gridviewmain;
import com.altevel.delta.statussaver.fragments.Favourite_vedio_Gridviewmain;

public class PagerAdapter_favourite extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public PagerAdapter_favourite(FragmentManager fm,int NumOfTabs) {
        // With the state adapter, off-screen pages are removed and only their saved state is kept.
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                Favourite_images_Gridviewmain possn44 = new Favourite_images_Gridviewmain();
                return possn44;
            case 1:
                Favourite_vedio_Gridviewmain possn55 = new Favourite_vedio_Gridviewmain();
                return possn55;
            default:
                // Positions past 1 yield null, so the tab count passed in must not exceed 2.
                return null;
        }
    }
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
