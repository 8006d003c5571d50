/*
 * Builds a VehicleStockModel from three providers. The repository manager is passed to the
 * constructor, and Gson and the Application are then set on the model's fields. get() routes
 * through the static provideInstance, and create() is a static form of the constructor.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link VehicleStockModel}
 */
public final class VehicleStockModel_Factory implements Factory<VehicleStockModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  /**
   * Stored as a provider, so its get() runs again for every model built.
   */
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VehicleStockModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleStockModel get() {
    // Forwards to provideInstance, so both entry points wire the model the same way.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model; gson and application are set after construction.
   */
  public static VehicleStockModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager must be fetched before construction because it is the only
    // constructor argument.
    VehicleStockModel instance = new VehicleStockModel(repositoryManagerProvider.get());
    // A direct field write, so gson in VehicleStockModel has to be visible from this package, not
    // private.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // Returned without being cached; a second get() builds another model.
    return instance;
  }

  public static VehicleStockModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleStockModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
