package app.saved.actions;

import java.util.ArrayList;

/** What the saved list's adapter opens a tapped item through (the saved screen). */
public interface MediaOpenListener {
    /** Opens model (an item of pathList, at position) in the audio dialog or the preview pager. */
    void openMedia(SavedDataModel model, ArrayList pathList, int position);
}
