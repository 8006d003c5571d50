/*
 * Creates BacklogListModel objects from three providers that it keeps for its whole lifetime.
 * create and the public constructor only store the providers. get delegates to the static
 * provideInstance, which resolves each provider once per call. The repository manager is a
 * constructor argument, while Gson and Application are assigned only after construction, so the
 * constructor cannot rely on them being set by this factory.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link BacklogListModel}: builds a new model on every get() and then sets its Gson and Application
 * fields (written directly, so they must stay non-private in this package).
 */
public final class BacklogListModelFactory implements Factory<BacklogListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BacklogListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BacklogListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BacklogListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Providers are read in the order repository manager, Gson, Application; if one throws, no
    // model is returned.
    BacklogListModel instance = new BacklogListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    // This model's field is named mApplication, not application as in CarModelModel.
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static BacklogListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BacklogListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
