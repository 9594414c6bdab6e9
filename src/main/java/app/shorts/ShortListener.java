/*
 * BannerAdListener that only stores a fragment and an index and adds no methods.
 */
package app.shorts;

public final class ShortListener implements BannerAdListener {
    public final int index;
    public final ItemListAdapter fragment;

    public ShortListener(final ItemListAdapter fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
