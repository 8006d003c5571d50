/*
 * Assembles a fresh GPSDetailModel on each get by reading its three providers. The repository
 * manager feeds the constructor; Gson and then Application are set on the new object through
 * GPSDetailModelMembersInjector. Because providers are read per call and no result is stored,
 * repeated calls never share a model.
 */
package com.synedex.wisdom.mvp.model;

import dagger.internal.Factory;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * <p>生成{@link GPSDetailModel}
 */
public final class GPSDetailModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> application;

  public GPSDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public GPSDetailModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  /**
   * Forwards to get, so it builds another model each time, typed as Object.
   */
  public Object b() {
    return get();
  }

  public static GPSDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    GPSDetailModel instance = new GPSDetailModel(repositoryManagerProvider.get());
    // Injection runs after the constructor, so the constructor cannot depend on gson or
    // application.
    GPSDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    GPSDetailModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static GPSDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    return new GPSDetailModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
