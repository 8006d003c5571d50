/*
 * Turns three providers into ModuleBiModel instances. The public constructor and create both just
 * store the providers. get hands them to the static provideInstance, which can also be called
 * directly with other providers. No instance is kept here, so any caching belongs to whatever
 * wraps this factory.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link ModuleBiModel}: builds a new model on every get() and then sets its Gson and Application
 * fields (written directly, so they must stay non-private in this package).
 */
public final class ModuleBiModel_Factory implements Factory<ModuleBiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ModuleBiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModuleBiModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ModuleBiModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is resolved first and passed to the constructor; a throw there leaves
    // the Gson and Application providers unread.
    ModuleBiModel instance = new ModuleBiModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    // The Application lands in the field named application, not mApplication.
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ModuleBiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ModuleBiModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
