/*
 * Builds every view model of the app for one view model scope. Each provider field is a
 * SwitchingProvider that holds only this component and a fixed id. Nothing is built until a
 * provider's get() is called. getHiltViewModelMap hands out those providers keyed by view model
 * class. On each get(), the provider reads the application, the shared preferences and, for the
 * chat screen, the saved state handle from this component and its singleton component, then
 * switches on its id to call the one matching constructor.
 */
package di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.dispatch.LanguageRepository;

import com.example.statussaver.fragments.dashboard.DashboardViewModel;
import com.example.statussaver.fragments.dashboard.audios.AudiosViewModel;
import com.example.statussaver.fragments.dashboard.directChat.DirectChatViewModel;
import com.example.statussaver.fragments.dashboard.feedback.FeedbackViewModel;
import com.example.statussaver.fragments.dashboard.historyCheck.CommonViewModel;
import com.example.statussaver.fragments.dashboard.historyCheck.RecoveredViewModel;
import com.example.statussaver.fragments.dashboard.images.ImagesViewModel;
import com.example.statussaver.fragments.dashboard.languages.LanguageViewModel;
import com.example.statussaver.fragments.dashboard.recover_chat.ChatViewModel;
import com.example.statussaver.fragments.dashboard.saved.SavedViewModel;
import com.example.statussaver.fragments.dashboard.setting.SettingViewModel;
import com.example.statussaver.fragments.dashboard.statusHistory.StatusViewModel;
import com.example.statussaver.fragments.dashboard.suggestions.SuggestionViewModel;
import com.example.statussaver.fragments.dashboard.textRepeaters.RepeaterViewModel;
import com.example.statussaver.fragments.dashboard.videos.VideosViewModel;
import com.example.statussaver.fragments.dashboard.youtube.YoutubeViewModel;
import com.example.statussaver.fragments.permission.PermissionViewModel;
import com.example.statussaver.fragments.splash.SplashViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

import data.VideoRepository;

import hilt.ViewModelMapEntryPoint;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import repository.AudioRepository;

/**
 * Component of one view model (Hilt's ViewModelCImpl): one provider per view model of the app,
 * each building its view model from the application component's bindings.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, ViewModelMapEntryPoint {
    /**
     * Source of the application, the shared preferences provider and the chat repository that
     * SwitchingProvider.get() reads on every call.
     */
    public final SingletonComponentImpl singletonComponent;
    public final BannerAdListener retainedComponent;
    /**
     * Never null after construction, and case 1 (ChatViewModel) is the only reader, so each chat
     * view model built by this component shares the same handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * The ids 0 to 17 given here must match the case numbers in SwitchingProvider.get(). Adding a
     * view model needs a new field with a fresh id, a matching case and a map entry; an id with no
     * case throws AssertionError on the first get().
     */
    public final javax.inject.Provider<ViewModel> audiosViewModelProvider = new SwitchingProvider(this, 0);
    public final javax.inject.Provider<ViewModel> chatViewModelProvider = new SwitchingProvider(this, 1);
    public final javax.inject.Provider<ViewModel> commonViewModelProvider = new SwitchingProvider(this, 2);
    public final javax.inject.Provider<ViewModel> dashboardViewModelProvider = new SwitchingProvider(this, 3);
    public final javax.inject.Provider<ViewModel> directChatViewModelProvider = new SwitchingProvider(this, 4);
    public final javax.inject.Provider<ViewModel> feedbackViewModelProvider = new SwitchingProvider(this, 5);
    public final javax.inject.Provider<ViewModel> imagesViewModelProvider = new SwitchingProvider(this, 6);
    public final javax.inject.Provider<ViewModel> languageViewModelProvider = new SwitchingProvider(this, 7);
    public final javax.inject.Provider<ViewModel> permissionViewModelProvider = new SwitchingProvider(this, 8);
    public final javax.inject.Provider<ViewModel> recoveredViewModelProvider = new SwitchingProvider(this, 9);
    public final javax.inject.Provider<ViewModel> repeaterViewModelProvider = new SwitchingProvider(this, 10);
    public final javax.inject.Provider<ViewModel> savedViewModelProvider = new SwitchingProvider(this, 11);
    public final javax.inject.Provider<ViewModel> settingViewModelProvider = new SwitchingProvider(this, 12);
    public final javax.inject.Provider<ViewModel> splashViewModelProvider = new SwitchingProvider(this, 13);
    public final javax.inject.Provider<ViewModel> statusViewModelProvider = new SwitchingProvider(this, 14);
    public final javax.inject.Provider<ViewModel> suggestionViewModelProvider = new SwitchingProvider(this, 15);
    public final javax.inject.Provider<ViewModel> videosViewModelProvider = new SwitchingProvider(this, 16);
    public final javax.inject.Provider<ViewModel> youtubeViewModelProvider = new SwitchingProvider(this, 17);

    /** Without a saved state (null) the view models get an empty handle. */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, BannerAdListener retainedComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        // A null handle is swapped for a new empty SavedStateHandle, so ChatViewModel never
        // receives null.
        this.savedStateHandle = savedStateHandle != null ? savedStateHandle : new SavedStateHandle();
    }

    /**
     * Builds a new map on each call, so callers may keep or change it without touching this
     * component. The values are the same long-lived provider fields, so a class maps to the same
     * provider every time.
     */
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // LinkedHashMap keeps the insertion order below, which is alphabetical by class name;
        // lookups do not depend on that order.
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>();
        map.put(AudiosViewModel.class, audiosViewModelProvider);
        map.put(ChatViewModel.class, chatViewModelProvider);
        map.put(CommonViewModel.class, commonViewModelProvider);
        map.put(DashboardViewModel.class, dashboardViewModelProvider);
        map.put(DirectChatViewModel.class, directChatViewModelProvider);
        map.put(FeedbackViewModel.class, feedbackViewModelProvider);
        map.put(ImagesViewModel.class, imagesViewModelProvider);
        map.put(LanguageViewModel.class, languageViewModelProvider);
        map.put(PermissionViewModel.class, permissionViewModelProvider);
        map.put(RecoveredViewModel.class, recoveredViewModelProvider);
        map.put(RepeaterViewModel.class, repeaterViewModelProvider);
        map.put(SavedViewModel.class, savedViewModelProvider);
        map.put(SettingViewModel.class, settingViewModelProvider);
        map.put(SplashViewModel.class, splashViewModelProvider);
        map.put(StatusViewModel.class, statusViewModelProvider);
        map.put(SuggestionViewModel.class, suggestionViewModelProvider);
        map.put(VideosViewModel.class, videosViewModelProvider);
        map.put(YoutubeViewModel.class, youtubeViewModelProvider);
        // A class that is missing from this map has no provider here, even if a provider field and
        // a case exist for it.
        return map;
    }

    /** No view model of the app uses assisted injection. */
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The map comes from Collections.emptyMap(), which is immutable, so callers cannot add
        // entries to it.
        return Collections.emptyMap();
    }

    /** Dagger's switching provider: id picks the view model to build on each get(). */
    static final class SwitchingProvider implements javax.inject.Provider<ViewModel> {
        /**
         * Back-reference used on each get() to reach the singleton component and the saved state
         * handle, so the provider needs no state of its own beyond the id.
         */
        private final ViewModelComponentImpl component;
        /**
         * Fixed at construction, chooses the switch case for every get() of this provider.
         */
        private final int id;

        SwitchingProvider(ViewModelComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public ViewModel get() {
            // These three reads run before the switch for every id. The preferences provider is
            // called even for view models that take no preferences, such as CommonViewModel.
            SingletonComponentImpl singleton = component.singletonComponent;
            Application app = singleton.application;
            SharedPreferences prefs = singleton.sharedPreferencesProvider.get();
            switch (id) {
                case 0:
                    // A new AudioRepository is made for each view model built, so repository state
                    // is never shared between audio screens.
                    return new AudiosViewModel(app, new AudioRepository(), prefs);
                case 1:
                    // Only the chat view model gets the repository from the singleton component
                    // and the saved state handle from this component.
                    return new ChatViewModel(singleton.chatRepository(), component.savedStateHandle);
                case 2:
                    return new CommonViewModel();
                case 3:
                    return new DashboardViewModel(app, prefs);
                case 4:
                    return new DirectChatViewModel(app);
                case 5:
                    return new FeedbackViewModel(app);
                case 6:
                    // The purchases argument is only received by the view model, never read.
                    return new ImagesViewModel(app, null, prefs);
                case 7:
                    // Like the audio and video cases, a new LanguageRepository is made on each
                    // get().
                    return new LanguageViewModel(new LanguageRepository(), prefs);
                case 8:
                    return new PermissionViewModel(prefs);
                case 9:
                    return new RecoveredViewModel(app, prefs);
                case 10:
                    return new RepeaterViewModel(app);
                case 11:
                    return new SavedViewModel(app);
                case 12:
                    return new SettingViewModel(app, prefs);
                case 13:
                    return new SplashViewModel(app, prefs);
                case 14:
                    return new StatusViewModel(app, prefs);
                case 15:
                    return new SuggestionViewModel(app);
                case 16:
                    // A new VideoRepository is made per view model, as in case 0.
                    return new VideosViewModel(app, new VideoRepository(), prefs);
                case 17:
                    return new YoutubeViewModel(app);
                default:
                    // Reached only by an id with no case. The id is the AssertionError's message,
                    // which makes a numbering mismatch easy to spot.
                    throw new AssertionError(id);
            }
        }
    }
}
