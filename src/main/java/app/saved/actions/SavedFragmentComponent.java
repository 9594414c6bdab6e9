package app.saved.actions;

/**
 * The saved screen as its list adapter sees it: a tapped item is opened through it. It is the
 * MediaOpenListener the adapter holds as host.
 */
public interface SavedFragmentComponent extends MediaOpenListener {
}
