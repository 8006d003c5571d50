/*
 * Assembles VehicleAfterSaleDetailModel objects from three stored providers, along the path
 * constructor or create(), then get(), then provideInstance. The fields are final and set once, so
 * the factory itself carries no state that changes between calls.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a fresh VehicleAfterSaleDetailModel on every get(); nothing here caches an instance. The component wraps it
 * in DoubleCheck to keep one model per screen.
 */
public final class VehicleAfterSaleDetailModelFactory implements Factory<VehicleAfterSaleDetailModel> {
  /**
   * Supplies the model's only constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VehicleAfterSaleDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleAfterSaleDetailModel get() {
    // Forwards the stored providers unchanged, so this result matches calling provideInstance
    // directly with them.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor runs first; gson and the application are set on the fields afterwards.
   */
  public static VehicleAfterSaleDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    VehicleAfterSaleDetailModel instance = new VehicleAfterSaleDetailModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    // The application goes into the model's mApplication field, not a field named application as
    // in most sibling models. Renaming that field requires changing this line.
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static VehicleAfterSaleDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers; none is called until get().
    return new VehicleAfterSaleDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
