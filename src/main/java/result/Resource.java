/*
 * Each constructor passes its argument to the matching superclass constructor; a String argument
 * always selects the message constructor.
 */
package result;

/**
 * Result of a load in the permission flow: the data, or a message telling why there is none.
 */
public class Resource extends app.data.Resource {
    public Resource(Object data) {
        super(data);
    }

    public Resource(String message) {
        super(message);
    }
}
