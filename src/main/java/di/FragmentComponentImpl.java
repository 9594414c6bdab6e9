/*
 * The concrete fragment component. The activity component creates a Builder per fragment; the
 * fragment must be set, non-null, before build. The component keeps the fragment and the
 * application component, and since it implements every screen's injector, each screen gets this
 * same object whatever injector type it asks for.
 */
package di;

import androidx.fragment.app.Fragment;

import app.dashboard.ads.ViewModelEntryPoint;
import app.feedback.listeners.FeedbackEntryPoint;
import app.media.ui.MediaFragmentEntryPoint;
import app.saved.actions.SavedEntryPoint;
import app.savedimages.SavedImagesEntryPoint;
import app.savedmedia.SavedMediaEntryPoint;
import app.settings.tasks.SettingEntryPoint;
import app.splash.support.SplashEntryPoint;
import app.video.VideoEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import dashboard.SevenDayOlderFragmentInjector;

import history.GeneratedInjector;

import languages.DaggerEntryPoint;

import permissionscreen.GeneratedComponent;

import s8.SuggestionEntryPoint;

import shorts.ItemListEntryPoint;

/**
 * Component of one fragment instance (Hilt's FragmentCImpl), built by the activity component for
 * Hilt's FragmentComponentManager. One object serves every screen: it implements each screen's
 * injector, and the screens read the application component from it under the field names of the
 * classes it extends (appComponent, component, singletonComponent, singletonCImpl) to take their
 * SharedPreferences.
 */
public final class FragmentComponentImpl extends core.FragmentComponentImpl implements FragmentComponent,
        dagger.hilt.internal.GeneratedComponent, GeneratedComponent, GeneratedInjector, SuggestionEntryPoint,
        ItemListEntryPoint, SevenDayOlderFragmentInjector, SplashEntryPoint, ViewModelEntryPoint,
        SettingEntryPoint, FeedbackEntryPoint, MediaFragmentEntryPoint, SavedEntryPoint, SavedImagesEntryPoint,
        SavedMediaEntryPoint, DaggerEntryPoint, VideoEntryPoint, app.velnovo.InjectionEntryPoint,
        ui.screens.InjectionEntryPoint {
    public final SingletonComponentImpl singletonCImpl;
    /**
     * Set once at construction, so a component never serves another fragment.
     */
    public final Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonCImpl, Fragment fragment) {
        // super stores the application component in the inherited fields, so every name refers to
        // the same object as singletonCImpl.
        super(singletonCImpl);
        this.singletonCImpl = singletonCImpl;
        this.fragment = fragment;
    }

    /** Hilt's FragmentCBuilder. */
    public static final class Builder implements FragmentComponentBuilder {
        private final SingletonComponentImpl singletonCImpl;
        /**
         * Null until fragment() is called.
         */
        private Fragment fragment;

        public Builder(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Null is rejected when it is set, so the IllegalStateException in build occurs only
            // when fragment() was never called.
            if (fragment == null) {
                throw new NullPointerException("fragment");
            }
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            if (fragment == null) {
                throw new IllegalStateException("Fragment must be set");
            }
            // Each build creates a new component: calling build twice on one builder gives two
            // components for the same fragment.
            return new FragmentComponentImpl(singletonCImpl, fragment);
        }
    }
}
