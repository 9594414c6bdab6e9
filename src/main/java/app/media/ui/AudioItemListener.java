package app.media.ui;

/**
 * The audio screen as the host of its list adapter. The screen declares it, but no member of it
 * is called anywhere, so it has none.
 */
public interface AudioItemListener {
}
