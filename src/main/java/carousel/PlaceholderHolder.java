/*
 * Empty BaseHolder subclass that adds no fields or behavior of its own.
 */
package carousel;

import holders.BaseHolder;

public final class PlaceholderHolder extends BaseHolder {
}
