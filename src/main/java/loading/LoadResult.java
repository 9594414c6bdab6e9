/*
 * Thin Resource subclass: the Object constructor carries data, and the String constructor an error
 * message. getValue casts data to a Uri list without checking the element type.
 */
package loading;

import result.Resource;

/**
 * Result of a status-folder load: the files (or the storage state), or an error message.
 */
public final class LoadResult extends Resource {
    public LoadResult(Object data) {
        super(data);
    }

    public LoadResult(String message) {
        super(message);
    }

    /** The listed files of a folder loader's result; null for an error. */
    @SuppressWarnings("unchecked")
    public java.util.ArrayList<android.net.Uri> getValue() {
        return (java.util.ArrayList<android.net.Uri>) data;
    }
}
