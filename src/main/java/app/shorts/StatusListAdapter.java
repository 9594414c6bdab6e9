/*
 * The list is final and created with the fragment. Any other reference to it, such as
 * ItemListAdapter's entries, stays the same list for the fragment's whole life.
 */
package app.shorts;

import app.dashboard.ads.BaseHiltFragment;

import java.util.ArrayList;

/**
 * The shorts tab as the dashboard sees it: the pages whose players have been prepared, so the
 * dashboard can stop them when it leaves the tab.
 */
public abstract class StatusListAdapter extends BaseHiltFragment {
    /** Prepared pages (player, position, thumbnail), in the order they were bound. */
    public final ArrayList holders = new ArrayList();

    protected StatusListAdapter(int layoutId, int variant) {
        super(layoutId, variant);
    }
}
