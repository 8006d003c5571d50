/*
 * Supplies CarModelModel instances. The factory stores repository manager, Gson and Application
 * providers, and each get passes them to the static provideInstance. The repository manager goes
 * to the constructor, while gson and application are plain field writes afterwards, so those
 * fields must stay visible within this package. Nothing is cached here, so a caller that wants one
 * shared model has to wrap the factory, for example in DoubleCheck.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link CarModelModel}
 */
public final class CarModelModel_Factory implements Factory<CarModelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CarModelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarModelModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model; gson and application are set after construction.
   */
  public static CarModelModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // If the repository provider throws, neither field provider is read.
    CarModelModel instance = new CarModelModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point that only stores the providers.
   */
  public static CarModelModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CarModelModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
