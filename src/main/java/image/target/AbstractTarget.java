/*
 * Base for targets whose destroy hook is fixed to do nothing, since subclasses cannot override it.
 */
package image.target;

public abstract class AbstractTarget implements Target {
    @Override
    public final void onDestroy() {
    }
}
