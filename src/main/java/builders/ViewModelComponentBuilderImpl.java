/*
 * A plain holder for the two parent components given to the constructor and two per-build values.
 * The parents are final and shared by every build. savedStateHandle and lifecycle stay null until
 * set and are overwritten per build, so one instance only describes the view model currently being
 * built.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import components.ViewModelComponentBuilder;

import di.BannerAdListener;
import di.SingletonComponentImpl;

import hilt.CloseableRegistry;

/**
 * Hilt's view-model component builder (ViewModelCBuilder): the application and retained
 * components it was made from, and the saved state and lifecycle of the view model being built,
 * which the factory sets before each build.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final BannerAdListener retainedComponent;
    public SavedStateHandle savedStateHandle;
    public CloseableRegistry lifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent, BannerAdListener retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }
}
