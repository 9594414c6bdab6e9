package values;

/**
 * The empty value object that FullscreenAdCallback's last kind returns; it carries nothing.
 */
public final class EmptyValue {
}
