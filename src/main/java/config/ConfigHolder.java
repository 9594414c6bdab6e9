/*
 * Implements Hilt's activity-retained component builder. It carries the singleton component and
 * takes the activity's SavedStateHandleHolder through the fluent setter. build returns a new
 * BannerAdListener made from the singleton component.
 */
package config;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import di.BannerAdListener;
import di.SingletonComponentImpl;

/**
 * Builder of the activity-retained component (Hilt's ActivityRetainedCBuilder).
 */
public final class ConfigHolder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    /** The saved-state holder of the activity; hilt.ViewModelFactory sets it directly. */
    public Object savedStateHandleHolder;

    /** The int is the R8 constructor marker of the merged builder class; it is not used. */
    public ConfigHolder(SingletonComponentImpl singletonComponent, int unused) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // Rejects null with a NullPointerException naming the parameter, matching the builder
        // contract's non-null argument.
        if (holder == null) {
            throw new NullPointerException("savedStateHandleHolder");
        }
        this.savedStateHandleHolder = holder;
        // Returns this, so the setter can be chained with build.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each call creates a new component from the same singleton component.
        return new BannerAdListener(singletonComponent);
    }
}
