/*
 * Hands out SupplierSearchModel objects built from three stored providers. get() simply forwards
 * them to provideInstance, so calling the static method with the same providers gives an
 * equivalent result without a factory object. Every field is final, so nothing changes after
 * construction.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link SupplierSearchModel}
 */
public final class SupplierSearchModel_Factory implements Factory<SupplierSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SupplierSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SupplierSearchModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model; gson and application are set after construction.
   */
  public static SupplierSearchModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The constructor takes only the repository manager. Nothing in the model's constructor can
    // see a gson or application from this code, since those are assigned only by the two writes
    // below.
    SupplierSearchModel instance = new SupplierSearchModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static SupplierSearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SupplierSearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
