/*
 * Produces a fresh CompanySelectModel per call by reading three providers in a fixed order:
 * repository manager, then Gson, then Application. Only the repository manager passes through the
 * constructor; the other two are assigned afterwards by CompanySelectModelMembersInjector. get and
 * b both funnel into provideInstance, so every path builds the model the same way.
 */
package com.synedex.wisdom.mvp.model;

import dagger.internal.Factory;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * <p>生成{@link CompanySelectModel}
 */
public final class CompanySelectModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> application;

  public CompanySelectModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public CompanySelectModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  /**
   * Delegates to get, so it also yields a new model per call, typed only as Object.
   */
  public Object b() {
    return get();
  }

  public static CompanySelectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    // If any provider throws, no model is returned, since the three reads happen before the method
    // ends.
    CompanySelectModel instance = new CompanySelectModel(repositoryManagerProvider.get());
    CompanySelectModelMembersInjector.injectGson(instance, gsonProvider.get());
    CompanySelectModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static CompanySelectModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    return new CompanySelectModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
