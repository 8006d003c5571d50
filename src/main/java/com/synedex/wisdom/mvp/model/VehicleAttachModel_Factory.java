/*
 * Turns three providers into VehicleAttachModel objects. The constructor or create() stores them,
 * get() passes them to provideInstance, and that method asks each provider for a value only when a
 * model is being built. Every field is final, so a factory behaves the same for its whole life.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link VehicleAttachModel}
 */
public final class VehicleAttachModel_Factory implements Factory<VehicleAttachModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VehicleAttachModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleAttachModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model; gson and application are set after construction.
   */
  public static VehicleAttachModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is the constructor's sole argument. Gson and application follow as
    // plain field writes, which require those model fields to be visible in this package.
    VehicleAttachModel instance = new VehicleAttachModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static VehicleAttachModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleAttachModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
