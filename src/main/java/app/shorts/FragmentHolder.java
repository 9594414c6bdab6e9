/*
 * Holds a single ItemListAdapter reference and has no behavior.
 */
package app.shorts;

public final class FragmentHolder {
    public final ItemListAdapter fragment;

    public FragmentHolder(final ItemListAdapter fragment) {
        this.fragment = fragment;
    }
}
