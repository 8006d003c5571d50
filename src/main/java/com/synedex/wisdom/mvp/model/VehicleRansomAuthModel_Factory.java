/*
 * Supplies new VehicleRansomAuthModel objects to the dependency graph. The three providers held by
 * the factory flow from get() into the static provideInstance, which constructs the model with the
 * repository manager and then sets its gson and application fields by direct assignment. The
 * static create simply forwards its arguments to the constructor.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link VehicleRansomAuthModel}
 */
public final class VehicleRansomAuthModel_Factory implements Factory<VehicleRansomAuthModel> {
  /**
   * The holders are kept, not their values, so each get() reads them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  /**
   * Keeping the provider rather than a Gson value lets each built model receive whatever the
   * provider returns at build time.
   */
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VehicleRansomAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleRansomAuthModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model and caches nothing. Gson and application are set only after
   * construction, so the constructor must not use them.
   */
  public static VehicleRansomAuthModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is fetched and passed in before any other provider is consulted.
    VehicleRansomAuthModel instance = new VehicleRansomAuthModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    // Because of these direct field writes, the model's application field cannot be private.
    instance.application = applicationProvider.get();
    return instance;
  }

  public static VehicleRansomAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleRansomAuthModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
