/*
 * Holds either data or a message: each constructor sets one field and leaves the other null, and
 * both fields are final.
 */
package app.data;

/**
 * Result of a load: the data, or a message telling why there is none. The storage helper posts
 * these; result.Resource, loading.LoadResult and StatusResult are the same kind of value.
 */
public class Resource {
    public final Object data;
    public final String message;

    public Resource(Object data) {
        this.data = data;
        this.message = null;
    }

    public Resource(String message) {
        this.data = null;
        this.message = message;
    }
}
