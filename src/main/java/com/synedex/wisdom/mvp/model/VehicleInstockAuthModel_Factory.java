/*
 * Builds VehicleInstockAuthModel objects for the dependency graph from three providers. get()
 * passes the stored providers to the static provideInstance, which gives the repository manager to
 * the model's constructor and then writes Gson and the Application into its fields. Both create
 * and the public constructor yield a factory, and provideInstance works without one.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link VehicleInstockAuthModel}
 */
public final class VehicleInstockAuthModel_Factory implements Factory<VehicleInstockAuthModel> {
  /**
   * The holders are kept, not their values, so each get() reads them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  /**
   * Asked for a value once per build, after the repository manager, so the model gets whatever
   * this provider returns at that moment.
   */
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VehicleInstockAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleInstockAuthModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model and caches nothing. Gson and application are set only after
   * construction, so the constructor must not use them.
   */
  public static VehicleInstockAuthModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // A null provider is not caught when the factory is made; it fails here with a
    // NullPointerException on the first get().
    VehicleInstockAuthModel instance = new VehicleInstockAuthModel(repositoryManagerProvider.get());
    // These direct writes need the model's gson and application fields to be reachable from this
    // package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static VehicleInstockAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleInstockAuthModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
