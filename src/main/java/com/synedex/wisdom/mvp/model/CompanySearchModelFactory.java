/*
 * Builds a new CompanySearchModel on every request from three providers. The repository manager
 * goes into the constructor; the Gson and Application are then written onto the model's fields
 * through CompanySearchModelMembersInjector. Callers may hold a factory built by create, or call
 * provideInstance with their own providers.
 */
package com.synedex.wisdom.mvp.model;

import dagger.internal.Factory;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * <p>生成{@link CompanySearchModel}
 */
public final class CompanySearchModelFactory implements Factory {
  /**
   * Providers are kept unresolved and asked again on each get, so nothing is cached here and each
   * model receives whatever its provider returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> application;

  public CompanySearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public CompanySearchModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  public Object b() {
    return get();
  }

  public static CompanySearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    // Gson and Application are set only after construction, so the model's constructor cannot rely
    // on them yet.
    CompanySearchModel instance = new CompanySearchModel(repositoryManagerProvider.get());
    CompanySearchModelMembersInjector.injectGson(instance, gsonProvider.get());
    CompanySearchModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static CompanySearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    return new CompanySearchModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
