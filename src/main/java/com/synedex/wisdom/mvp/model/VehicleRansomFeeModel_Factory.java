/*
 * Builds VehicleRansomFeeModel objects on request from a repository manager, a Gson and an
 * Application provider. get() hands the providers to provideInstance, which constructs the model
 * around the repository manager and then fills in the gson and application fields before returning
 * it. Calls share no state beyond the three final provider references.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link VehicleRansomFeeModel}
 */
public final class VehicleRansomFeeModel_Factory implements Factory<VehicleRansomFeeModel> {
  /**
   * The holders are kept, not their values, so each get() reads them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * There are no null checks here, so a missing provider shows up only as a NullPointerException
   * on the first get().
   */
  public VehicleRansomFeeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Repeated calls never return the same object; every call runs provideInstance again.
   */
  @Override
  public VehicleRansomFeeModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model and caches nothing. Gson and application are set only after
   * construction, so the constructor must not use them.
   */
  public static VehicleRansomFeeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    VehicleRansomFeeModel instance = new VehicleRansomFeeModel(repositoryManagerProvider.get());
    // Gson is read second, after the model already exists.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static VehicleRansomFeeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleRansomFeeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
