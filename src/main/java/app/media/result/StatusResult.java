/*
 * Passing a String selects the message constructor, since it is more specific than Object.
 */
package app.media.result;

import result.Resource;

/** Result of a status-folder load: a StorageModel with the files, or an error message. */
public final class StatusResult extends Resource {
    public StatusResult(Object data) {
        super(data);
    }

    public StatusResult(String message) {
        super(message);
    }
}
