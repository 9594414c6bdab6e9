/*
 * Pairs an arbitrary value with an integer index as an immutable TaggedItem.
 */
package app.dashboard.ads;

import common.TaggedItem;

public final class TaggedHolder implements TaggedItem {
    public final int index;
    public final Object value;

    public TaggedHolder(final Object value, final int index) {
        this.index = index;
        this.value = value;
    }
}
