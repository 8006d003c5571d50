/*
 * Constructs a MessageModel on demand from three providers, each read afresh per call. The
 * repository manager goes to the constructor, after which MessageModelMembersInjector assigns the
 * Gson and then the Application to the model's fields. The static provideInstance performs this
 * same sequence for callers that hold providers but no factory.
 */
package com.synedex.wisdom.mvp.model;

import dagger.internal.Factory;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * <p>生成{@link MessageModel}
 */
public final class MessageModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> application;

  public MessageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public MessageModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  /**
   * Same as get: a newly built model, returned as Object.
   */
  public Object b() {
    return get();
  }

  public static MessageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    // Fields are injected only after construction, so the constructor cannot read gson or
    // application.
    MessageModel instance = new MessageModel(repositoryManagerProvider.get());
    MessageModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessageModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static MessageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    return new MessageModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
