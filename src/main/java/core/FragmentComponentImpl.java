/*
 * Base layer of the fragment component. It stores the application component under the name
 * singletonComponent, while the superclass stores the same object under component.
 */
package core;

import di.SingletonCImpl;
import di.SingletonComponentImpl;

/**
 * The fragment component as the privacy screen reads it: the application component is reached
 * through singletonComponent. The concrete component is di.FragmentComponentImpl.
 */
public abstract class FragmentComponentImpl extends SingletonCImpl {
    public final SingletonComponentImpl singletonComponent;

    protected FragmentComponentImpl(SingletonComponentImpl singletonComponent) {
        super(singletonComponent);
        this.singletonComponent = singletonComponent;
    }
}
