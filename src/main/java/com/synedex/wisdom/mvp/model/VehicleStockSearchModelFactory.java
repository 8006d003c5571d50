/*
 * Builds a VehicleStockSearchModel from three providers. The repository manager goes to the
 * constructor, and Gson and the Application are assigned to the new model's fields right after.
 * The instance method get() and the static provideInstance share one body, and create() just calls
 * the constructor.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link VehicleStockSearchModel}
 */
public final class VehicleStockSearchModelFactory implements Factory<VehicleStockSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  /**
   * Kept as a provider, so each build calls get() on it again instead of reusing one value.
   */
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VehicleStockSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleStockSearchModel get() {
    // Delegates, so an instance built through get() matches one built by calling provideInstance
    // directly.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model; gson and application are set after construction.
   */
  public static VehicleStockSearchModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The constructor needs the repository manager, so that provider is called before the other
    // two.
    VehicleStockSearchModel instance = new VehicleStockSearchModel(repositoryManagerProvider.get());
    // Writes the field directly, so gson in VehicleStockSearchModel must be reachable from this
    // package and cannot be private.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // The model is returned without being cached, so each get() produces a new model.
    return instance;
  }

  public static VehicleStockSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleStockSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
