/*
 * Sets up the two SharedPreferences fields on construction and builds the rest on demand. Each
 * preferences request goes back to the application; chatRepository is created under this
 * component's lock on its first call; and every retainedComponentBuilder call returns a new
 * ConfigHolder bound to this component. Activity-retained, activity and fragment components all
 * hold a reference back to this root.
 */
package di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.example.statussaver.fragments.dashboard.recover_chat.database.Database;

import config.ConfigHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import n8.ChatRepository;

import retained.RetainedComponentEntryPoint;

/**
 * The application (singleton) component, written by hand in the shape Hilt generates: it holds the
 * application and the app's settings file, and builds activity-retained components for Hilt's
 * activity managers.
 */
public final class SingletonComponentImpl implements GeneratedComponent, RetainedComponentEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** Name of the preferences file every injected SharedPreferences refers to. */
    public static final String PREFS_NAME = "statusSaver";

    public final Application application;
    /** This component itself, as generated builders and components reach it. */
    public final SingletonComponentImpl singletonComponent = this;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    /** The same provider under the second name its readers use. */
    public final Provider<SharedPreferences> sharedPrefsProvider;

    private ChatRepository chatRepository;

    public SingletonComponentImpl(Application application) {
        this.application = application;
        // Asks the application on every get; Android keeps one SharedPreferences instance per file
        // name in a process, so repeated calls return the same preferences.
        this.sharedPreferencesProvider = new Provider<SharedPreferences>() {
            @Override
            public SharedPreferences get() {
                return SingletonComponentImpl.this.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
        };
        // An alias, not a second provider: both fields point to one object.
        this.sharedPrefsProvider = this.sharedPreferencesProvider;
    }

    /**
     * One repository over the recovered-chat database ("database", opened as NLService opens it,
     * main-thread queries allowed: the chat screens read messages synchronously).
     */
    public synchronized ChatRepository chatRepository() {
        // Because the method is synchronized, concurrent first calls open the database only once;
        // every later call returns the cached repository.
        if (chatRepository == null) {
            Database database = Room.databaseBuilder(application, Database.class, "database").allowMainThreadQueries().build();
            chatRepository = new ChatRepository(database.chatDao());
        }
        return chatRepository;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder that holds this component.
        return new ConfigHolder(this, 0);
    }

    /** No module disables Hilt's fragment getContext() fix. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
