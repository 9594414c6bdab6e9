/*
 * Supplies fragments for a two-page pager of downloaded statuses. Page 0 is the image grid and
 * page 1 is the video grid. The page count comes from the constructor, not from the switch, so a
 * caller passing more than 2 creates positions that have no fragment.
 */
package com.altevel.delta.statussaver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.altevel.delta.statussaver.fragments.Downloaded_ImageStatusGridviewmain;
import com.altevel.delta.statussaver.fragments.Downloaded_VedioStatusGridviewmain;

public class PagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        // FragmentStatePagerAdapter removes fragments that go off-screen and keeps only their
        // saved state.
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment is built on each call, and the pager restores any saved state into it.
        switch (position) {
            case 0:
                Downloaded_ImageStatusGridviewmain Downloaded_Images = new Downloaded_ImageStatusGridviewmain();
                return Downloaded_Images;
            case 1:
                Downloaded_VedioStatusGridviewmain Downloaded_Vedio = new Downloaded_VedioStatusGridviewmain();
                return Downloaded_Vedio;
            default:
                // Positions past 1 yield null, so getCount must not report more than 2 pages.
                return null;
        }
    }
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
