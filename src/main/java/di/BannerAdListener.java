/*
 * Implements Hilt's activity-retained component under this class name and nests the per-activity
 * component. Hilt's activity manager takes a builder from activityComponentBuilder, sets the
 * activity and builds an ActivityCImpl that carries this retained component and the application
 * component. ActivityCImpl then hands out fragment builders and assembles the view-model factory.
 * The retained lifecycle is created once per instance, so it lasts exactly as long as this
 * component.
 */
package di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.z1_2;

import app.alronex.ui.AlroNexEntryPoint;
import app.alronex.ui.ChatDetailsEntryPoint;
import app.entry.EntryPointMarker;

import builders.ViewModelComponentBuilderImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import hilt.DelegatingViewModelFactory;

import java.util.HashSet;
import java.util.Set;

/**
 * The activity-retained component (Hilt's ActivityRetainedCImpl): it outlives configuration changes
 * of one activity, owns that activity's retained lifecycle and builds its activity components.
 */
public final class BannerAdListener implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    /**
     * Created together with this component from Hilt's module factory;
     * getActivityRetainedLifecycle always returns this one instance.
     */
    public final ActivityRetainedLifecycle retainedLifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public BannerAdListener(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a fresh builder whose activity starts out null, so builders are never
        // shared between activity creations.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // Null is rejected here, so the check in build only catches a builder that was
                // never given an activity.
                if (activity == null) {
                    throw new NullPointerException("activity");
                }
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                if (activity == null) {
                    throw new IllegalStateException("Activity must be set");
                }
                // Every activity component built here refers back to this same retained component.
                return new ActivityCImpl(singletonComponent, BannerAdListener.this, activity);
            }
        };
    }

    /**
     * Component of one activity instance (Hilt's ActivityCImpl). The activities' injectors are
     * markers, so it only needs to build the fragment components of that activity.
     */
    public static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, EntryPointMarker,
            AlroNexEntryPoint, ChatDetailsEntryPoint {
        public final SingletonComponentImpl singletonComponent;
        public final BannerAdListener retainedComponent;
        public final Activity activity;

        /**
         * Stores references only; nothing is built until a builder or factory method is called.
         */
        public ActivityCImpl(SingletonComponentImpl singletonComponent, BannerAdListener retainedComponent, Activity activity) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activity = activity;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new fragment builder on each call. It receives only the application component; the
            // activity and the retained component are not passed on.
            return new FragmentComponentImpl.Builder(singletonComponent);
        }

        /**
         * Hilt's InternalFactoryFactory of this activity and its fragments (okio.x_2 F and H): the
         * app's view models, keyed by class name, are built by hilt.DelegatingViewModelFactory from a
         * view-model component; any other class goes to the delegate.
         */
        public ViewModelProvider.Factory viewModelFactory(final ViewModelProvider.Factory delegate) {
            // The key set holds class names, not classes, and is rebuilt on every call to this
            // method.
            Set<String> keys = new HashSet<>();
            // A throwaway view-model component is built only to read which view-model classes its
            // map can create.
            for (Class<?> viewModelClass : new ViewModelComponentImpl(singletonComponent, retainedComponent, null).getHiltViewModelMap().keySet()) {
                keys.add(viewModelClass.getName());
            }
            // Adapts the delegate to the z1_2 shape that DelegatingViewModelFactory takes; both
            // methods forward to the delegate's create unchanged.
            z1_2 delegateFactory = new z1_2() {
                @Override
                public ViewModel a(Class modelClass) {
                    return delegate.create(modelClass);
                }

                @Override
                public ViewModel b(Class modelClass, extras.CreationExtras extras) {
                    return delegate.create(modelClass, extras);
                }
            };
            // The builder carries the same application and retained components this activity
            // component holds.
            return new DelegatingViewModelFactory(keys, delegateFactory, new ViewModelComponentBuilderImpl(singletonComponent, retainedComponent));
        }
    }
}
