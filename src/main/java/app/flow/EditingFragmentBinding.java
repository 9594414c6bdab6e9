/*
 * Immutable holder of one nullable string, set once by the constructor.
 */
package app.flow;

/**
 * The text-repeater text read from DataStore, as MappingCollector hands it downstream; null when
 * nothing is stored.
 */
public final class EditingFragmentBinding {
    public final String text;

    public EditingFragmentBinding(String text) {
        this.text = text;
    }
}
