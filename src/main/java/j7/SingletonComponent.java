/*
 * Abstract base that holds the application component. Subclasses must pass it to the constructor,
 * and the final field keeps it fixed for the component's life.
 */
package j7;

import di.SingletonComponentImpl;

/**
 * Base of the fragment component (Hilt's FragmentCImpl) as the languages screen reads it: the
 * application component is reached through appComponent. The concrete component is
 * di.FragmentComponentImpl.
 */
public abstract class SingletonComponent {
    public final SingletonComponentImpl appComponent;

    protected SingletonComponent(SingletonComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
