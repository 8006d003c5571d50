/*
 * Returns a new FeedbackModel on every request. It calls the repository manager provider for the
 * constructor argument, then calls the Gson and Application providers and hands their results to
 * FeedbackModelMembersInjector, which sets them as fields. get, b and provideInstance all end in
 * the same construction, and create only stores providers.
 */
package com.synedex.wisdom.mvp.model;

import dagger.internal.Factory;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * <p>生成{@link FeedbackModel}
 */
public final class FeedbackModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> application;

  public FeedbackModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public FeedbackModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  /**
   * Same result as get, a freshly built model, returned as Object.
   */
  public Object b() {
    return get();
  }

  public static FeedbackModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    // Fields are filled after construction, so the constructor runs before gson and mApplication
    // are injected.
    FeedbackModel instance = new FeedbackModel(repositoryManagerProvider.get());
    FeedbackModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedbackModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static FeedbackModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    return new FeedbackModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
