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
}
