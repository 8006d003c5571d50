/*
 * Supplies VehicleInfoModel objects. create() or the constructor captures three providers, and
 * each get() calls provideInstance, which asks the providers for a repository manager, a Gson and
 * an Application and puts them into a new model.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link VehicleInfoModel}
 */
public final class VehicleInfoModel_Factory implements Factory<VehicleInfoModel> {
  /**
   * Kept as a provider so the repository manager is looked up at build time rather than when the
   * factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VehicleInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleInfoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model; gson and application are set after construction.
   */
  public static VehicleInfoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    VehicleInfoModel instance = new VehicleInfoModel(repositoryManagerProvider.get());
    // Direct field writes; the model must keep gson and application accessible from this package
    // for this to compile.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static VehicleInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
