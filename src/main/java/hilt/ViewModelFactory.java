/*
 * Creates view models from CreationExtras; the extras-less method a throws for every kind. Kind 0
 * builds a new view-model component from the ViewModelComponentBuilder held in source. It then
 * picks either a provider, looked up by class name among eighteen registered names, or an assisted
 * factory, and closes a new CloseableRegistry along with the result. Every other kind builds a
 * RetainedComponentViewModel from the application's singleton component, which it reaches through
 * the Context held in source.
 */
package hilt;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z1_2;

import base.Intrinsics;

import builders.ViewModelComponentBuilderImpl;

import checks.AppUtils;

import collect.ImmutableMapBuilder;
import collect.RegularImmutableMap;

import components.ViewModelComponentBuilder;

import config.ConfigHolder;

import di.BannerAdListener;
import di.SingletonComponentImpl;
import di.ViewModelComponentImpl;

import entrypoints.ActivityUtils;

import extras.CreationExtras;

import kotlin.jvm.functions.Function1;

import javax.inject.Provider;

import java.io.Closeable;

import keys.ExtrasKey;

import retained.RetainedComponentEntryPoint;
import retained.RetainedComponentViewModel;
import retained.SavedStateHandleHolder;

public final class ViewModelFactory implements z1_2 {
  public final Object owner;
  public final Object source;
  /**
   * Selects the switch branch in both methods: 0 takes the view-model component path and any other
   * value takes the retained path. source must be a ViewModelComponentBuilder for 0 and a Context
   * otherwise.
   */
  public final int kind;

  public ViewModelFactory(int kindValue, Object owner, Object source) {
    this.kind = kindValue;
    this.owner = owner;
    this.source = source;
  }

  @Override
  public final ViewModel a(Class modelClass) {
    // Both branches throw, so callers must go through b with CreationExtras.
    switch (this.kind) {
      case 0: {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");

      }

      default:
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
  }

  @Override
  public final ViewModel b(Class modelClass, CreationExtras extras) {
    switch (this.kind) {
      case 0: {
        // One registry per created view model; it is set as the builder's lifecycle and tied to
        // the view model's closeables further down.
        CloseableRegistry registry = new CloseableRegistry();
        // The handle comes from the extras, and the same instance goes to both the builder and the
        // new component.
        SavedStateHandle savedStateHandle = com.bumptech.glide.d_2.h(extras);
        // Throws ClassCastException if source is any other ViewModelComponentBuilder
        // implementation.
        ViewModelComponentBuilderImpl componentBuilder = (ViewModelComponentBuilderImpl) ((ViewModelComponentBuilder) this.source);
        // Calling getClass() makes a null source fail here with a NullPointerException before any
        // field is set.
        componentBuilder.getClass();
        componentBuilder.savedStateHandle = savedStateHandle;
        componentBuilder.lifecycle = registry;
        // A new component is built on every call, so each view model gets providers from its own
        // component.
        ViewModelComponentImpl component = new ViewModelComponentImpl(((SingletonComponentImpl) componentBuilder.singletonComponent), ((BannerAdListener) componentBuilder.retainedComponent), savedStateHandle);
        // The entry point found on the component is expected to be that same component type, which
        // exposes the provider fields read below.
        ViewModelComponentImpl providers = (ViewModelComponentImpl) (ViewModelMapEntryPoint) ActivityUtils.get(component, ViewModelMapEntryPoint.class);
        providers.getClass();
        // The expected size of 18 matches the eighteen put calls that follow.
        AppUtils.checkNonnegative(18, "expectedSize");
        ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder(18);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.audios.AudiosViewModel", providers.audiosViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.recover_chat.ChatViewModel", providers.chatViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.historyCheck.CommonViewModel", providers.commonViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.DashboardViewModel", providers.dashboardViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.directChat.DirectChatViewModel", providers.directChatViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.feedback.FeedbackViewModel", providers.feedbackViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.images.ImagesViewModel", providers.imagesViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.languages.LanguageViewModel", providers.languageViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.permission.PermissionViewModel", providers.permissionViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.historyCheck.RecoveredViewModel", providers.recoveredViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.textRepeaters.RepeaterViewModel", providers.repeaterViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.saved.SavedViewModel", providers.savedViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.setting.SettingViewModel", providers.settingViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.splash.SplashViewModel", providers.splashViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.statusHistory.StatusViewModel", providers.statusViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.suggestions.SuggestionViewModel", providers.suggestionViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.videos.VideosViewModel", providers.videosViewModelProvider);
        mapBuilder.put("com.example.statussaver.fragments.dashboard.youtube.YoutubeViewModel", providers.youtubeViewModelProvider);

        // Lookup by fully qualified class name; a class that is not registered yields null, which
        // the checks below handle.
        Provider provider = (Provider) mapBuilder.build().get(modelClass.getName());

        ExtrasKey callbackKey = DelegatingViewModelFactory.sentinelKey;
        // Holds the callback only if the caller stored one under sentinelKey; otherwise it is
        // null.
        Function1 callback = (Function1) extras.map.get(callbackKey);
        ((ViewModelMapEntryPoint) ActivityUtils.get(component, ViewModelMapEntryPoint.class)).getClass();
        // Looks up an assisted factory for the class name in RegularImmutableMap.EMPTY.
        Object assistedFactory = RegularImmutableMap.EMPTY.get(modelClass.getName());
        Object created;
        // Exactly one creation source must apply: either a provider with no callback, or an
        // assisted factory with a callback. Every other combination throws before any instance is
        // created.
        if (assistedFactory == null) {
          if (callback != null) {
            throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                    + " does not have an assisted factory specified in @HiltViewModel.");
          }
          if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
          }
          // The provider builds the instance from the per-call component created above.
          created = provider.get();
        } else {
          if (provider != null) {
            throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                    + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
          }
          if (callback == null) {
            throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                    + " using @AssistedInject but no creation callback was provided in CreationExtras.");
          }
          // The callback receives the assisted factory and must return the view model instance.
          created = callback.invoke(assistedFactory);
        }

        // Throws ClassCastException if the provider or callback returned something other than a
        // ViewModel.
        ViewModel viewModel = (ViewModel) created;
        // Clear the view model scoped registry together with the view model (closed at once if
        // the view model is already cleared).
        Closeable closeable = registry::closeAll;
        viewModel.addCloseable(closeable);

        return viewModel;
      }

      default: {
        // The holder wraps the extras and is shared by the config holder and the returned view
        // model.
        SavedStateHandleHolder holder = new SavedStateHandleHolder(extras);
        Context context = (Context) this.source;
        // Fails fast on a null source before its application context is read.
        Intrinsics.checkNotNull(context, "context");
        // Resolves the retained-component entry point on the Application reached from the context;
        // the cast expects that entry point to be SingletonComponentImpl.
        SingletonComponentImpl singleton = (SingletonComponentImpl) (RetainedComponentEntryPoint) ActivityUtils.get(Intrinsics.getApplication(context.getApplicationContext()), RetainedComponentEntryPoint.class);
        ConfigHolder configHolder = new ConfigHolder(singleton.singletonComponent, 0);
        // The holder must be attached before the retained component is built from this config
        // holder's singleton component.
        configHolder.savedStateHandleHolder = holder;
        BannerAdListener retainedComponent = new BannerAdListener((SingletonComponentImpl) configHolder.singletonComponent);
        return new RetainedComponentViewModel(retainedComponent, holder);
      }
    }
  }
}
