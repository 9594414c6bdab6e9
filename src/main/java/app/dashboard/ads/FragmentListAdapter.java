/*
 * Feeds a fragment pager from a caller-supplied list. The item count is the list size, and each
 * page maps to the list entry at the same index. The list is held by reference, so later changes
 * the caller makes show up in getItemCount.
 */
package app.dashboard.ads;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import helpers.KotlinHelpers;

import java.util.ArrayList;

import viewpager.FragmentStateAdapter;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public FragmentListAdapter(ArrayList fragmentsList, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // Null list or lifecycle fails here; the fragment manager is not checked.
        KotlinHelpers.checkNotNullParameter(fragmentsList, "fragmentsList");
        KotlinHelpers.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = fragmentsList;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    // Page i is the i-th fragment of the list, the same instance each time.
    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        return (androidx.fragment.app.Fragment) this.fragments.get(position);
    }
}
