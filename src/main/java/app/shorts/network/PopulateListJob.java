/*
 * Holds only the CategoryHolder. run reads its tag and the size of its items at that moment, so
 * the number logged is the list's total, not how many were just added.
 */
package app.shorts.network;

import android.util.Log;

import app.ui.actions.CategoryHolder;

/**
 * Runs on the main thread once ShortsCategoryLoader has added every parsed short to the holder's
 * items. The holder's list is the one the shorts list shows, so this only reports how many it
 * now holds.
 */
public final class PopulateListJob {
    public final CategoryHolder holder;

    public PopulateListJob(CategoryHolder holder) {
        this.holder = holder;
    }

    public final void run() {
        Log.d(holder.tag, "shorts list populated: " + holder.items.size() + " items");
    }
}
