/*
 * Builds VehicleDetailModel objects for injection from three providers kept in final fields. get()
 * defers to the static provideInstance, so callers holding the providers can build the same wiring
 * without a factory instance.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link VehicleDetailModel}
 */
public final class VehicleDetailModel_Factory implements Factory<VehicleDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VehicleDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleDetailModel get() {
    // Providers are resolved fresh on each call, giving a new model every time.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model; gson and application are set after construction.
   */
  public static VehicleDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The model is created first so the two assignments below have an instance to write to. During
    // its constructor those fields carry nothing from this factory.
    VehicleDetailModel instance = new VehicleDetailModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static VehicleDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
