/*
 * Immutable value: the three strings are set once in the constructor and only read back. equals
 * and hashCode are not overridden, so two instances with equal fields still compare unequal.
 */
package metadata;

/** Title, description and value of one entry read by the navigation lambdas. */
public final class MetadataObject {
    private final String title;
    private final String description;
    private final String value;

    public MetadataObject(String title, String description, String value) {
        this.title = title;
        this.description = description;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }
}
