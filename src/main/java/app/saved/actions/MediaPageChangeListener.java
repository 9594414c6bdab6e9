/*
 * Reacts to a page change in the media preview. c stores the new position in positionHolder.u. It
 * shows playIcon only when eg.i_2.v0 returns false for both "mp4" and "opus" on the path at that
 * position. It then finds the first page item whose controller's i() returns true and calls
 * V(false) on that item.
 */
package app.saved.actions;

import android.widget.ImageView;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

import dashboard.DashboardItem;

import java.util.ArrayList;
import java.util.Iterator;

// Tracks the selected page, toggles the play icon and pauses the first player that is still playing.
public final class MediaPageChangeListener extends c5.i_2 {
    public final xf.o_2 positionHolder; public final ArrayList fullList; public final ImageView playIcon; public final SavedFragment fragment;
    public MediaPageChangeListener(xf.o_2 positionHolder, ArrayList fullList, ImageView playIcon, SavedFragment fragment){super(); this.positionHolder=positionHolder; this.fullList=fullList; this.playIcon=playIcon; this.fragment=fragment;}

    @Override public void c(int pos) {
        this.positionHolder.u = pos;
        ArrayList list = this.fullList;
        // pos must be a valid index into fullList, otherwise get throws.
        Object path = list.get(pos);
        k0_2.m(path, "fullList[position]");
        ImageView icon = this.playIcon;
        boolean showIcon = false;
        if (!eg.i_2.v0((String)path, "mp4")) {
            path = list.get(pos);
            k0_2.m(path, "fullList[position]");
            showIcon = !eg.i_2.v0((String)path, "opus");
        }

        if (icon != null) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            icon.setVisibility(showIcon ? 0 : 8);
        }

        Iterator iterator = this.fragment.pageItems.iterator();
        // playingIndex becomes -1 when no controller's i() is true. With items whose i() gives
        // false, true, true, it stops at 1, so only that item gets V(false).
        int playingIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                playingIndex = -1;
                break;
            }
            if (((s1.h_2)((DashboardItem)iterator.next()).controller).i()) {
                break;
            }
            playingIndex++;
        }

        if (playingIndex != -1) {
            ((z1.i0_2)((DashboardItem)this.fragment.pageItems.get(playingIndex)).controller).V(false);
        }
    }
}
