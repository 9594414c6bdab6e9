/*
 * Middle layer of the fragment component. The constructor passes the application component up to
 * j7.SingletonComponent and keeps it as component for the screens that read that name.
 */
package di;

import j7.SingletonComponent;

/**
 * The fragment component as the settings and shorts screens read it: the application component
 * is reached through component. The concrete component is di.FragmentComponentImpl.
 */
public abstract class SingletonCImpl extends SingletonComponent {
    public final SingletonComponentImpl component;

    protected SingletonCImpl(SingletonComponentImpl component) {
        super(component);
        this.component = component;
    }
}
